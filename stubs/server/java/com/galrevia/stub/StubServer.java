// Stands in for the app's backend (ApiUrls paths): a JDK HTTP server answering from the in-memory State.
package com.galrevia.stub;

import com.frame.config.AppConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes each path of ApiUrls ("api/...", "business/...") to a handler of an area class. Every
 * reply is HTTP 200 with {"code","msg","data"}; an unknown path is HTTP 404 with code 404.
 */
public class StubServer {

    /** Answers one request; the returned reply becomes the envelope. */
    public interface Handler {
        Reply handle(Request req);
    }

    /** The envelope of one reply; byte[] data is sent alone, as a stored file. */
    public static class Reply {
        public final int code;
        public final String msg;
        public final Object data;

        public Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /** Thrown by a handler (or Request.user()) to end the request with this code and message. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this(FAIL, msg);
        }
    }

    /** Code of every business failure the app only toasts. */
    public static final int FAIL = 400;

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> routes = new java.util.concurrent.ConcurrentHashMap<>();
    private State state;
    private HttpServer http;

    public StubServer(State state) {
        this.state = state;
    }

    public static StubServer start(int port) {
        StubServer server = new StubServer(State.load());
        server.registerAll();
        try {
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    /** Each area's endpoints; a new area adds its line here. */
    private void registerAll() {
        CommonApi.register(this);
        LoginApi.register(this);
        HomeApi.register(this);
        MerchantApi.register(this);
        MerchantGoodsApi.register(this);
        MerchantOrderApi.register(this);
        CartApi.register(this);
        UserApi.register(this);
        MessageApi.register(this);
        MineApi.register(this);
        AddressApi.register(this);
        OrderApi.register(this);
        WalletApi.register(this);
        BillApi.register(this);
    }

    /** Back to the seed: a fresh state, the routes bound to it again. */
    public synchronized void reset() {
        state = State.load();
        routes.clear();
        registerAll();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer server = start(port);
        System.out.println(server.getBaseUrl());
    }

    /** path as in ApiUrls without the base, e.g. "api/index/login". */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public State getState() {
        return state;
    }

    public void stop() {
        http.stop(0);
    }

    public static Reply ok(Object data) {
        return new Reply(AppConfig.ResponseCode.SUCCESS, "请求成功", data);
    }

    public static Reply ok(String msg, Object data) {
        return new Reply(AppConfig.ResponseCode.SUCCESS, msg, data);
    }

    public static Reply fail(String msg) {
        return new Reply(FAIL, msg, null);
    }

    public static Reply code(int code, String msg) {
        return new Reply(code, msg, null);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                send(exchange, 404, new Reply(404, "没有这个接口: " + path, null));
                return;
            }
            Request req = Request.read(exchange, path, state, getBaseUrl());
            Reply reply;
            synchronized (state) {
                try {
                    reply = handler.handle(req);
                } catch (Fail f) {
                    reply = new Reply(f.code, f.getMessage(), null);
                }
            }
            send(exchange, 200, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, new Reply(500, "服务器错误: " + e, null));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, Reply reply) throws IOException {
        if (reply.data instanceof byte[]) {
            sendBytes(exchange, (byte[]) reply.data);
            return;
        }
        JsonObject json = new JsonObject();
        json.addProperty("code", reply.code);
        json.addProperty("msg", reply.msg);
        json.add("data", GSON.toJsonTree(reply.data));
        byte[] body = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A stored file: the bytes alone, as they were uploaded. */
    private static void sendBytes(HttpExchange exchange, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
