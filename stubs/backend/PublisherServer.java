package backend;

import com.quicksdk.User;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in of the publisher's server: the two endpoints that the SDK calls, on 127.0.0.1 at a free
 * port, in-process. Point Url.BASE_URL at getBaseUrl().
 */
public class PublisherServer {
    private final HttpServer server;

    public PublisherServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/platform/quicksdk/session", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> params = form(exchange);
                answer(exchange, User.getInstance().isTokenValid(params.get("uid"), params.get("token")) ? "1" : "token invalid");
            }
        });
        server.createContext("/account/logout", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> params = form(exchange);
                String answer = "{\"code\":0}";
                for (String name : new String[]{"roleId", "uid", "appId"}) {
                    if (params.get(name) == null || params.get(name).isEmpty()) {
                        answer = "{\"code\":1,\"msg\":\"" + name + " missing\"}";
                    }
                }
                answer(exchange, answer);
            }
        });
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), "UTF-8").split("&")) {
            String[] nameValue = pair.split("=", 2);
            params.put(URLDecoder.decode(nameValue[0], "UTF-8"), nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : "");
        }
        return params;
    }

    private static void answer(HttpExchange exchange, String text) throws IOException {
        byte[] bytes = text.getBytes("UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
