/*
 * Bundles one call's details so that NetworkInterceptor.reportRequest can run later as an RxJava
 * Action0. The constructor only stores the five values, and call() passes them on in a different
 * order.
 */
package com.eltevio.api;

import com.waychel.tools.log.LogUtil;

import java.io.IOException;

import okhttp3.Response;

import rx.functions.Action0;

/**
 * Reports one slow or failed call through NetworkInterceptor.reportRequest, off the calling thread.
 */
public class ResponseLogTask implements Action0 {

    private final NetworkInterceptor interceptor;

    private final String action;

    private final Response response;

    private final long responseTime;

    private final String originalUrl;

    public ResponseLogTask(NetworkInterceptor interceptor, String action, Response response, long responseTime, String originalUrl) {
        this.interceptor = interceptor;
        this.action = action;
        this.response = response;
        this.responseTime = responseTime;
        this.originalUrl = originalUrl;
    }

    @Override
    public void call() {
        try {
            // The argument order differs from the constructor's: url, then response, then time,
            // then action.
            interceptor.reportRequest(originalUrl, response, responseTime, action);
        } catch (IOException e) {
            // An IOException from the report is only logged, so it never leaves call().
            LogUtil.log("ResponseLogTask -> call: " + e);
        }
    }
}
