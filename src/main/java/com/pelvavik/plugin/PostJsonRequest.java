/*
 * Sends a POST whose JSON body is encrypted in place with CryptoUtil.key, Base64-encoded without
 * line breaks, then gzip-compressed onto the connection. The fixed headers are set before the
 * caller's headers, so a caller header with the same name replaces the default. The returned
 * connection is open and its body already written; the caller reads the response and closes it.
 */
package com.pelvavik.plugin;

import android.util.Base64;

import java.io.IOException;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public class PostJsonRequest extends BaseHttpRequest {
    public PostJsonRequest(int connectTimeout, int readTimeout) {
        super(connectTimeout, readTimeout);
    }

    public HttpConnection postRequest(RequestParams params) throws IOException {
        // getBytes with no argument uses the platform default charset.
        byte[] body = params.getBody().getBytes();
        // Encrypts the body bytes in place
        CryptoUtil.encrypt(CryptoUtil.key, body);
        String encrypted = new String(Base64.encode(body, Base64.NO_WRAP));
        HttpConnection hConnection = new HttpConnection(params.getUrl(), "POST").open();
        hConnection.getConnection().setRequestProperty(EncodedStringConstants.encodedString2, "1");
        // A timeout of zero or less falls back to 2000 ms, separately for connect and read.
        hConnection.getConnection().setConnectTimeout(connectTimeout > 0 ? connectTimeout : 2000);
        hConnection.getConnection().setReadTimeout(readTimeout > 0 ? readTimeout : 2000);
        hConnection.getConnection().setRequestProperty("Accept", "application/json");
        hConnection.doOutput = true;
        hConnection.getConnection().setRequestProperty("Accept-Encoding", "gzip2");
        hConnection.getConnection().setRequestProperty("Content-Type", "application/json");
        Map<String, Object> headers = params.getHeaders();
        // Null header values are skipped; every other value is sent as its String.valueOf text.
        if (headers != null && headers.size() > 0) {
            for (String key : headers.keySet()) {
                Object value = headers.get(key);
                if (value != null) {
                    hConnection.getConnection().setRequestProperty(key, String.valueOf(value));
                }
            }
        }

        GZIPOutputStream gZIPOutputStream = null;
        try {
            hConnection.connect();
            gZIPOutputStream = new GZIPOutputStream(hConnection.outputStream);
            gZIPOutputStream.write(encrypted.getBytes());
            gZIPOutputStream.flush();
        } catch (IOException e) {
            hConnection.close();
            throw new HttpConnection.RequestException(e);
        } finally {
            if (gZIPOutputStream != null) {
                gZIPOutputStream.close();
            }
        }
        return hConnection;
    }
}
