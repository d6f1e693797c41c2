// Stand-in for the app's HTTP back ends, which can't be reached here: one small server (plain Java, JDK HttpServer) on
// loopback. The user and colour-print API (POST /api/ApiService/apiRoute) is answered by the operation that the body's
// requestType and fun name, in the AtlasResponse envelope; other paths (firmware checks and downloads, the Qiniu upload)
// are plain routes. Each area registers its operations in its own class (see AREAS). The app reaches it through the
// colorprt.server setting (see RetrofitUrlManager). Run alone: java ... stubserver.StubServer [port].
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public final class StubServer {
    /** One operation of the API: gets the request body, returns the Data of a ResultCode 200 reply. */
    public interface Api {
        Object handle(JsonObject body) throws Refused;
    }

    /** A refusal: the reply carries this reason and a ResultCode other than 200. */
    public static final class Refused extends Exception {
        final int code;

        public Refused(String reason) {
            this(400, reason);
        }

        public Refused(int code, String reason) {
            super(reason);
            this.code = code;
        }
    }

    /** The areas that register their operations, each a Consumer of the server. */
    private static final String[] AREAS = {"stubserver.UserApi", "stubserver.ColorPrtApi", "stubserver.MT53Api", "stubserver.CP2Api", "stubserver.CP4Api"};

    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final Map<String, Api> apis = new ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/ApiService/apiRoute", this::api);
        for (String area : AREAS) {
            try {
                @SuppressWarnings("unchecked")
                Consumer<StubServer> register = (Consumer<StubServer>) Class.forName(area).getDeclaredConstructor().newInstance();
                register.accept(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(area, e);
            }
        }
        server.start();
    }

    /** Starts the server on 127.0.0.1 (port 0: any free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** The base URL to give the colorprt.server setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void api(String requestType, String fun, Api api) {
        apis.put(requestType + "/" + fun, api);
    }

    public void route(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }

    private void api(HttpExchange exchange) throws IOException {
        JsonObject body = JsonParser.parseString(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        String key = body.get("requestType").getAsString() + "/" + body.get("fun").getAsString();
        Map<String, Object> reply = new LinkedHashMap<>();
        Api api = apis.get(key);
        try {
            if (api == null) {
                throw new Refused(404, "unknown operation " + key);
            }
            reply.put("Data", api.handle(body));
            reply.put("ResultCode", 200);
            reply.put("Reason", "ok");
        } catch (Refused refused) {
            reply.put("ResultCode", refused.code);
            reply.put("Reason", refused.getMessage());
        }
        send(exchange, 200, GSON.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    public static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    public static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }
}
