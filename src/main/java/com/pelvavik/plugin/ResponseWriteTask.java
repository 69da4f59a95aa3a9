/*
 * A CloseTask whose work step writes the connection's response into the given stream; the
 * Closeable and closeAfter flag go to the superclass. NativeAdLoader passes the same connection as
 * both.
 */
package com.pelvavik.plugin;

import java.io.Closeable;
import java.io.OutputStream;

public class ResponseWriteTask extends HttpConnection.CloseTask {
    public final HttpConnection connection;
    public final OutputStream outputStream;
    public ResponseWriteTask(HttpConnection connection, Closeable closeable, boolean closeAfter, OutputStream outputStream) {
        super(closeable, closeAfter);
        this.connection = connection;
        this.outputStream = outputStream;
    }
    @Override
    public Object perform() {
        return this.connection.writeTo(this.outputStream);
    }
}
