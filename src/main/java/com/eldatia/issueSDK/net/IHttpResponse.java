/*
 * One callback that NetTask calls on the main thread with a request's outcome text.
 */
package com.eldatia.issueSDK.net;

public interface IHttpResponse {
    // The body, or the error text when the request failed.
    void response(String response);
}
