package com.norvovex.pf.net;

import java.util.Map;

/**
 * res may be null; ApiRequestProxy turns a null map into a NULL_RESULT error body.
 */
public interface RequestCallback {

    /**
     * On Http request result
     */
    void onResult(Map<String, Object> res, AbstractRequestProxy proxy);

}
