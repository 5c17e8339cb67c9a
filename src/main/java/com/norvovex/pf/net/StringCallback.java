/*
 * Callback for raw response text; ApiRequestProxy delivers the unparsed string to it.
 */
package com.norvovex.pf.net;

public interface StringCallback extends ResultCallback<String> {
    void onResult(String json);
}
