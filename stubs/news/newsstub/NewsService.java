/*
 * Stand-in for the news web service (top-headlines), which can't be reached here. It serves
 * GET /v2/top-headlines on 127.0.0.1 from the articles in articles.json, keeping those of the asked
 * country and, when one is asked, of that category, and answers an error when apiKey is missing.
 */
package newsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class NewsService {
    private final JsonArray data;
    private final HttpServer server;

    /** Starts serving on a free port of 127.0.0.1. */
    public NewsService() throws IOException {
        data = new JsonParser().parse(new InputStreamReader(NewsService.class.getResourceAsStream("/articles.json"), UTF_8)).getAsJsonArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v2/top-headlines", this::topHeadlines);
        server.start();
    }

    /** The base URL that the app's news.base.url setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v2/";
    }

    public void stop() {
        server.stop(0);
    }

    private void topHeadlines(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(URLDecoder.decode(keyValue[0], UTF_8), keyValue.length > 1 ? URLDecoder.decode(keyValue[1], UTF_8) : "");
        }
        JsonObject answer = new JsonObject();
        int status = 200;
        if (query.getOrDefault("apiKey", "").isEmpty()) {
            status = 401;
            answer.addProperty("status", "error");
            answer.addProperty("code", "apiKeyMissing");
            answer.addProperty("message", "Your API key is missing.");
        } else {
            JsonArray articles = new JsonArray();
            for (JsonElement element : data) {
                JsonObject article = element.getAsJsonObject().deepCopy();
                String country = article.remove("country").getAsString();
                String category = article.remove("category").getAsString();
                if (country.equals(query.get("country")) && (!query.containsKey("category") || category.equals(query.get("category")))) {
                    articles.add(article);
                }
            }
            answer.addProperty("status", "ok");
            answer.addProperty("totalResults", articles.size());
            answer.add("articles", articles);
        }
        byte[] body = answer.toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
