/*
 * Builds the server's role-logout request for NetTask: getUrl joins Url.BASE_URL and
 * Url.LOGOUT_URL, getMethod picks POST and getParams maps the six public fields under their own
 * names. Callers fill the fields and set an IHttpResponse before sending; a field left null goes
 * out as an empty value.
 */
package com.eldatia.issueSDK.api;

import com.eldatia.issueSDK.net.HttpEngine;
import com.eldatia.issueSDK.net.StringRequest;

import java.util.HashMap;
import java.util.Map;

// Server logout of a role, sent when the channel logs out or switches account on its own.
public class LogoutApi extends StringRequest {

    public String appId;
    public String platformId;
    public String uid;
    public String zoneId;
    public String roleId;
    public String deviceId;

    @Override
    public String getUrl() {
        return Url.BASE_URL + Url.LOGOUT_URL;
    }

    @Override
    public HttpEngine.Method getMethod() {
        return HttpEngine.Method.POST;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("platformId", platformId);
        map.put("uid", uid);
        map.put("zoneId", zoneId);
        map.put("roleId", roleId);
        map.put("deviceId", deviceId);
        return map;
    }
}
