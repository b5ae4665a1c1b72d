package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for the app's server, which can't be reached from here (see stubs/server/README.md):
 * products by barcode in the OpenFoodFacts form (GET /api/v0/product/{barcode}.json; an unknown barcode
 * answers 200 with status 0), the last Instagram post (GET /instagram/last-post.json) and the product
 * pictures (GET /pictures/{name}). It serves them from data/products.jsonl (one product per line),
 * data/instagram-post.json and data/pictures/; "{{base}}" in the data stands for the server's own URL.
 */
public final class ProductServer {

    private static final Pattern CODE = Pattern.compile("\"code\"\\s*:\\s*\"([^\"]+)\"");

    private ProductServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        start(port, data);
        System.out.println("Serving " + data.toAbsolutePath() + " on http://localhost:" + port + "/");
    }

    /** Starts the server on [port] with the data of [data]; stop it with {@code stop(0)}. */
    public static HttpServer start(int port, Path data) throws IOException {
        String base = "http://localhost:" + port;
        Map<String, String> products = new HashMap<>();
        List<String> lines = Files.readAllLines(data.resolve("products.jsonl"), StandardCharsets.UTF_8);
        for (String line : lines) {
            Matcher matcher = CODE.matcher(line);
            if (!line.isBlank() && matcher.find()) {
                products.put(matcher.group(1), line.replace("{{base}}", base));
            }
        }
        String post = Files.readString(data.resolve("instagram-post.json"), StandardCharsets.UTF_8).replace("{{base}}", base);

        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/v0/product/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/api/v0/product/".length());
            String barcode = name.endsWith(".json") ? name.substring(0, name.length() - 5) : name;
            String product = products.get(barcode);
            String body = product != null
                    ? "{\"status\":1,\"status_verbose\":\"product found\",\"code\":\"" + barcode + "\",\"product\":" + product + "}"
                    : "{\"status\":0,\"status_verbose\":\"product not found\",\"code\":\"" + barcode + "\"}";
            send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/instagram/last-post.json", exchange ->
                send(exchange, 200, "application/json", post.getBytes(StandardCharsets.UTF_8)));
        server.createContext("/pictures/", exchange -> {
            Path file = data.resolve("pictures").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
            if (Files.isRegularFile(file)) {
                send(exchange, 200, "image/jpeg", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
