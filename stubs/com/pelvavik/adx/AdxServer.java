/*
 * A daemon thread answers one connection at a time: answer reads header lines up to the blank one,
 * skips the Content-Length body bytes, then replies with the ad JSON to POST and with the image to
 * any other method.
 */
package com.pelvavik.adx;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the plug-in's own ad server (ADX): not the real server. On 127.0.0.1 and a free port,
 * it answers every POST with the ad JSON it was started with ("{server}" there stands for its own
 * address) and serves the ad's image to every GET. It reads headers leniently: the plug-in's request
 * carries one whose name is hidden.
 */
public class AdxServer implements Runnable {
    public final ServerSocket socket;
    public final String adJson;
    public final byte[] image;

    public AdxServer(String adJson, byte[] image) throws IOException {
        this.adJson = adJson;
        this.image = image;
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this, "adx-server");
        thread.setDaemon(true);
        thread.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + socket.getLocalPort() + path;
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                answer(client);
            } catch (IOException ignored) {
            }
        }
    }

    public void answer(Socket client) throws IOException {
        InputStream in = new BufferedInputStream(client.getInputStream());
        String method = null;
        int length = 0;
        for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
            if (method == null) {
                method = line.split(" ")[0];
            } else if (line.toLowerCase().startsWith("content-length:")) {
                // 15 is the length of "content-length:".
                length = Integer.parseInt(line.substring(15).trim());
            }
        }
        for (int i = 0; i < length && in.read() != -1; i++) {
        }
        byte[] body = "POST".equals(method) ? adJson.replace("{server}", url("")).getBytes(StandardCharsets.UTF_8) : image;
        OutputStream out = client.getOutputStream();
        out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    public static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString("UTF-8");
    }
}
