/*
 * Runs one blocking HTTP exchange for a StringRequest and returns the whole response body. The
 * params become key=value pairs joined by '&', put after '?' in the URL for GET or written as the
 * body for POST. Connection failures and HTTP error statuses come out as IOException.
 */
package com.eldatia.issueSDK.net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Scanner;

public class HttpEngine {
    public enum Method {
        GET, POST
    }

    // Sends the params form-encoded in UTF-8, a null value empty, and returns the body.
    public static String request(StringRequest request) throws IOException {
        StringBuilder params = new StringBuilder();
        for (Map.Entry<String, String> entry : request.getParams().entrySet()) {
            String value = entry.getValue() == null ? "" : entry.getValue();
            // The '&' goes only before later pairs, so {a=1, b=null} gives "a=1&b="; pair order
            // follows the map's iteration.
            params.append(params.length() > 0 ? "&" : "").append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(value, "UTF-8"));
        }
        boolean post = request.getMethod() == Method.POST;
        URL url = new URL(post ? request.getUrl() : request.getUrl() + "?" + params);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(request.getMethod().name());
        if (post) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(params.toString().getBytes("UTF-8"));
        }
        // The \A delimiter makes one token of the whole stream; an empty body has none, hence
        // hasNext.
        Scanner body = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
        return body.hasNext() ? body.next() : "";
    }
}
