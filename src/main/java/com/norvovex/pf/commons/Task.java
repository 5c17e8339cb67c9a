/*
 * Single-method interface for a unit of work run by execute().
 */
package com.norvovex.pf.commons;

public interface Task {
    void execute();
}
