/*
 * Must be executed with one StringRequest whose response is already set, since onPostExecute calls
 * it unchecked; any further requests are ignored.
 */
package com.eldatia.issueSDK.net;

import android.os.AsyncTask;

/**
 * Sends a request in the background and hands the body, or the error text when it fails, to the
 * request's IHttpResponse on the main thread.
 */
public class NetTask extends AsyncTask<StringRequest, Void, String> {
    private StringRequest mRequest;

    @Override
    protected String doInBackground(StringRequest... requests) {
        mRequest = requests[0];
        try {
            return HttpEngine.request(mRequest);
        } catch (Exception e) {
            // Failures come back as text like "java.net.ConnectException: ...", which JsonResponse
            // sends to requestError.
            return e.toString();
        }
    }

    @Override
    protected void onPostExecute(String result) {
        mRequest.response.response(result);
    }
}
