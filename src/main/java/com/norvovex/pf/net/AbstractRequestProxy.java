/*
 * Base for a single HTTP request whose subclass supplies the URL, parameters and headers.
 * runRequest sends it on the calling thread and returns the result map, while execute runs a
 * RequestTask in the background that later hands the map to callback. Each call builds a new
 * RequestTask with mode 0.
 */
package com.norvovex.pf.net;

import android.os.Bundle;

import com.norvovex.pf.util.Logger;

import java.util.Map;

/**
 * request 线程管理
 *
 */
public abstract class AbstractRequestProxy {
    private boolean started;

    private RequestTask task;

    protected RequestCallback callback;

    public abstract Bundle getHeaders();

    protected abstract Bundle getParams();

    protected abstract String getUrl();

    protected final Map<String, Object> runRequest() {
        Bundle params = getParams();
        task = new RequestTask(this, 0);
        Logger.debug(AbstractRequestProxy.class.getCanonicalName(), "Send Post Data:" + params.toString());
        return task.sendRequest(getUrl(), getParams(), getHeaders());
    }

    protected final void execute(RequestCallback callback) {
        // started stays true after the first execute, so each later call cancels the previous task
        // before starting another.
        if (started)
            cancel();
        started = true;
        this.callback = callback;
        Bundle params = getParams();
        task = new RequestTask(this, 0);
        Logger.debug(AbstractRequestProxy.class.getCanonicalName(), "Send Post Data:" + params.toString());
        task.executeTask(new Bundle[]{params, getHeaders()});
    }

    /**
     * 取消线程中的请求
     */
    public void cancel() {
        callback = null;
        RequestTask.cancelTask(task);
        task = null;
    }

}
