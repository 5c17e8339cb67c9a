/*
 * Single-method callback carrying one result value of type T.
 */
package com.norvovex.pf.net;

public interface ResultCallback<T> {
    void onResult(T json);
}
