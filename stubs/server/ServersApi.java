// Stand-in for the app's servers API, which can't be had here: GET /servers answers
// {"last_update": ..., "servers": [...]}, the servers being the JSON array in servers.json beside this
// file and last_update that file's modification time; every other path is 404.
// Run from the repository root: java stubs/server/ServersApi.java [port] [servers file]
// (the app's servers_api_url setting points at http://127.0.0.1:8765/).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.temporal.ChronoUnit;

public class ServersApi {
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path servers = Path.of(args.length > 1 ? args[1] : "stubs/server/servers.json");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            if ("GET".equals(exchange.getRequestMethod()) && "/servers".equals(exchange.getRequestURI().getPath())) {
                String body = "{\"last_update\": \"" + Files.getLastModifiedTime(servers).toInstant().truncatedTo(ChronoUnit.SECONDS)
                        + "\", \"servers\": " + Files.readString(servers).trim() + "}";
                answer(exchange, 200, body);
            } else {
                answer(exchange, 404, "{\"error\": \"not found\"}");
            }
        });
        server.start();
        System.out.println("servers API on http://127.0.0.1:" + port + "/servers, from " + servers);
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
