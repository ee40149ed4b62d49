// Stand-in for the ByteDance APM log SDK (not served): its network client posts a body to a URL over HTTP.
package com.apm.applog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class AppLog {
    private static final NetClient NET_CLIENT = new NetClient();

    private AppLog() {
    }

    public static NetClient getNetClient() {
        return NET_CLIENT;
    }

    public static final class NetClient {
        /** Posts the body and returns the response text; a status of 400 or more is an IOException. */
        public String post(String url, byte[] body, Map<String, String> headers) throws IOException {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
                int code = conn.getResponseCode();
                if (code >= 400) {
                    throw new IOException("HTTP " + code);
                }
                try (InputStream in = conn.getInputStream()) {
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    byte[] chunk = new byte[4096];
                    int n;
                    while ((n = in.read(chunk)) != -1) {
                        buf.write(chunk, 0, n);
                    }
                    return buf.toString("UTF-8");
                }
            } finally {
                conn.disconnect();
            }
        }
    }
}
