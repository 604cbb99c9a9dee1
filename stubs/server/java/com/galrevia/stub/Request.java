// Stands in for the backend's request parsing: one HTTP request as the stub's handlers read it.
package com.galrevia.stub;

import com.frame.config.AppConfig;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Query string, url-encoded form and multipart text parts are merged into params (body wins);
 * multipart file parts go to files under their field names. The token comes from the "token"
 * header, else from a "token" param.
 */
public class Request {

    /** One uploaded file part. */
    public static class Upload {
        public final String filename;
        public final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, List<Upload>> files = new HashMap<>();
    public final String token;
    private final State state;
    private final String baseUrl;

    private Request(String method, String path, String token, State state, String baseUrl,
                    Map<String, String> params, Map<String, List<Upload>> files) {
        this.method = method;
        this.path = path;
        this.params.putAll(params);
        this.files.putAll(files);
        this.token = token;
        this.state = state;
        this.baseUrl = baseUrl;
    }

    static Request read(HttpExchange exchange, String path, State state, String baseUrl) throws IOException {
        Map<String, String> params = new HashMap<>();
        Map<String, List<Upload>> files = new HashMap<>();
        parseUrlEncoded(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), params, files);
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), params);
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) {
            token = params.get("token");
        }
        return new Request(exchange.getRequestMethod(), path, token == null ? "" : token, state, baseUrl, params, files);
    }

    /** The param, or "" when it was not sent. */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The page number sent under "page" (from 1). */
    public int page() {
        return Math.max(1, intParam("page", 1));
    }

    /** The page size sent under sizeName ("num" or "limit"), 15 when absent. */
    public int pageSize(String sizeName) {
        int size = intParam(sizeName, 15);
        return size > 0 ? size : 15;
    }

    /**
     * The user of the session token, or a Fail: unknown or ended token LOGIN_EXPIRED, a session
     * replaced by a later login KICKED_OUT, frozen user ACCOUNT_FROZEN, banned merchant acting as
     * merchant MERCHANT_BANNED.
     */
    public State.User user() {
        State.Session session = state.sessions.get(token);
        if (session == null) {
            throw new StubServer.Fail(AppConfig.ResponseCode.LOGIN_EXPIRED, "登录已过期，请重新登录!");
        }
        if (session.kicked) {
            throw new StubServer.Fail(AppConfig.ResponseCode.KICKED_OUT, "账号已在其他设备中登录");
        }
        State.User user = state.userById(session.user_id);
        state.checkAccount(user);
        return user;
    }

    /** Absolute URL of a stored path ("/uploads/..."); "" stays "". */
    public String url(String storedPath) {
        if (storedPath == null || storedPath.isEmpty() || storedPath.startsWith("http")) {
            return storedPath == null ? "" : storedPath;
        }
        return baseUrl + (storedPath.startsWith("/") ? storedPath.substring(1) : storedPath);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String text, Map<String, String> params) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params,
                                       Map<String, List<Upload>> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            partStart += 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            int contentStart = headersEnd + 4;
            byte[] content = new byte[Math.max(0, next - 2 - contentStart)];
            System.arraycopy(body, contentStart, content, 0, content.length);
            String name = headerValue(headers, "name");
            String filename = headerValue(headers, "filename");
            if (filename == null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                files.computeIfAbsent(name, k -> new ArrayList<>()).add(new Upload(filename, content));
            }
            start = next;
        }
    }

    private static String headerValue(String headers, String key) {
        String marker = " " + key + "=\"";
        int at = headers.indexOf(marker);
        if (at < 0) {
            marker = ";" + key + "=\"";
            at = headers.indexOf(marker);
        }
        if (at < 0) {
            return null;
        }
        int from = at + marker.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
