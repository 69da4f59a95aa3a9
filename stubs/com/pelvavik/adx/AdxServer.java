package com.pelvavik.adx;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the plug-in's own ad server (ADX): not the real server. On 127.0.0.1 and a free port,
 * it answers every POST with the ad JSON it was started with ("{server}" there stands for its own
 * address) and serves the ad's image to every GET.
 */
public class AdxServer {
    public final HttpServer server;
    public final String adJson;
    public final byte[] image;

    public AdxServer(String adJson, byte[] image) throws IOException {
        this.adJson = adJson;
        this.image = image;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new AdHandler());
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    public class AdHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            InputStream in = exchange.getRequestBody();
            while (in.read() != -1) {
            }
            byte[] answer = "POST".equals(exchange.getRequestMethod())
                    ? adJson.replace("{server}", url("")).getBytes(StandardCharsets.UTF_8) : image;
            exchange.sendResponseHeaders(200, answer.length);
            OutputStream out = exchange.getResponseBody();
            out.write(answer);
            out.close();
        }
    }
}
