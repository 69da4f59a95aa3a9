/*
 * Wraps one HttpURLConnection for a single exchange. Calls go in order: open, then set doOutput if
 * needed, then connect, then writeTo for the answer, and close at the end; every step uses the
 * connection that open made. I/O errors in writeTo come out unchecked as RequestException, and
 * CloseTask pairs a piece of work with an optional close in a finally.
 */
package com.pelvavik.plugin;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** One HTTP exchange: open, connect (with the request body's stream when doOutput), then the answer. */
public class HttpConnection implements Closeable {
    public final String url;
    public final String method;
    public HttpURLConnection connection;
    public boolean doOutput;
    public OutputStream outputStream;

    public HttpConnection(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public HttpConnection open() throws IOException {
        // openConnection does not connect yet, so the method and doOutput can still be set.
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        return this;
    }

    public HttpURLConnection getConnection() {
        return connection;
    }

    public void connect() throws IOException {
        // doOutput must be set before the connection is made; HttpURLConnection throws
        // IllegalStateException if it is set after connecting.
        connection.setDoOutput(doOutput);
        connection.connect();
        if (doOutput) {
            // The body stream is taken after connect and only when doOutput is set; the request
            // body is written to it before writeTo reads the answer.
            outputStream = connection.getOutputStream();
        }
    }

    /** Copies the answer's body to out, and hands out back. */
    public Object writeTo(OutputStream out) {
        // getInputStream throws for an error status such as 404, and that becomes a
        // RequestException. The input stream is closed here, but out is not.
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks; n is the number of bytes actually read, so a final partial
            // chunk is copied exactly.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out;
        } catch (IOException e) {
            throw new RequestException(e);
        }
    }

    @Override
    public void close() {
        // connection must be non-null, so open must have run before close.
        connection.disconnect();
    }

    public static class RequestException extends RuntimeException {
        /**
         * Wrapping the error as unchecked lets writeTo be called inside perform, which declares no
         * checked exceptions.
         */
        public RequestException(IOException cause) {
            super(cause);
        }
    }

    /** Runs perform(), then closes the closeable when asked to. */
    public abstract static class CloseTask {
        public final Closeable closeable;
        public final boolean closeAfter;

        public CloseTask(Closeable closeable, boolean closeAfter) {
            this.closeable = closeable;
            this.closeAfter = closeAfter;
        }

        public abstract Object perform();

        public Object call() throws IOException {
            try {
                // The close runs in finally, whether perform returns or throws; if close also
                // throws, its exception replaces perform's.
                return perform();
            } finally {
                if (closeAfter) {
                    closeable.close();
                }
            }
        }
    }
}
