package com.eldatia.issueSDK.api;

import com.eldatia.issueSDK.net.HttpEngine;
import com.eldatia.issueSDK.net.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Session check for a QuickSDK login. It posts the channel token and uid, and the caller in
 * QuickPlatform accepts only a body of exactly "1".
 */
public class UserInfoApi extends StringRequest {

    public  String zdAppId;
    public String platformId;
    public String token;
    public String uid;
    public  String product_code;


    @Override
    public String getUrl() {
        return Url.BASE_URL + Url.GET_USERINFO_URL;
    }

    @Override
    public HttpEngine.Method getMethod() {
        return HttpEngine.Method.POST;
    }

    @Override
    public Map<String, String> getParams() {
        // Fields left unset go into the map as null values.
        Map<String, String> map = new HashMap<>();
        map.put("zdAppId", zdAppId);
        map.put("platformId", platformId);
        map.put("token", token);
        map.put("product_code", product_code);
        map.put("uid", uid);
        return map;
    }
}
