package com.pelvavik.plugin;

import java.io.Closeable;
import java.io.OutputStream;

public class EncodedStreamTask extends HttpConnection.CloseTask {
    public final HttpConnection encoder;
    public final OutputStream outputStream;
    public EncodedStreamTask(HttpConnection httpConnection, Closeable closeable, boolean z, OutputStream outputStream) {
        super(closeable, z);
        this.encoder = httpConnection;
        this.outputStream = outputStream;
    }
    @Override
    public Object encode() {
        return this.encoder.writeTo(this.outputStream);
    }
}
