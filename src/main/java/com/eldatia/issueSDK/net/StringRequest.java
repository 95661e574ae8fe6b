/*
 * Base of every request: subclasses give URL, method and params for HttpEngine, and the caller
 * sets the IHttpResponse that NetTask later calls.
 */
package com.eldatia.issueSDK.net;

import java.util.Map;

// A request that NetTask sends; its answer goes to the IHttpResponse set here.
public abstract class StringRequest {
    /**
     * Package-private for NetTask; null until setResponse is called.
     */
    IHttpResponse response;

    public abstract String getUrl();

    public abstract HttpEngine.Method getMethod();

    public abstract Map<String, String> getParams();

    public void setResponse(IHttpResponse response) {
        this.response = response;
    }
}
