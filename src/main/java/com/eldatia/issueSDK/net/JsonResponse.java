/*
 * Turns the text NetTask delivers into a JSONObject for requestSuccess, which subclasses
 * implement; requestError only logs unless overridden.
 */
package com.eldatia.issueSDK.net;

import com.eldatia.issueSDK.util.SDKLog;

import org.json.JSONException;
import org.json.JSONObject;

// A body that is a JSON object goes to requestSuccess, anything else to requestError.
public abstract class JsonResponse implements IHttpResponse {
    @Override
    public void response(String response) {
        JSONObject json;
        try {
            // Rejects a JSON array, a bare value such as "1" and exception text alike.
            json = new JSONObject(response);
        } catch (JSONException e) {
            requestError(response);
            return;
        }
        requestSuccess(json);
    }

    public abstract void requestSuccess(JSONObject response);

    public void requestError(String responseString) {
        SDKLog.e("JsonResponse", "request error >> " + responseString);
    }
}
