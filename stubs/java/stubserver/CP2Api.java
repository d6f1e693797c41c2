// Stand-in for the CP2000 firmware update server (app.network.RetrofitClient / api.UpdateService), registered in
// StubServer.AREAS. GET /api/firmware/checkUpdate?machine=CP2000 answers the newest firmware as the JSON string the
// client's Call<String> reads through its Gson converter; GET /firmware/CP2000_<edition>.dfu serves that firmware file.
package stubserver;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class CP2Api implements Consumer<StubServer> {
    /** The firmware edition offered for the CP2000. */
    public static volatile String edition = "1.0.3";

    /** The offered firmware file: 1000 bytes counting up. */
    public static byte[] firmware() {
        byte[] data = new byte[1000];
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        return data;
    }

    @Override
    public void accept(StubServer server) {
        Gson gson = new Gson();
        server.route("/api/firmware/checkUpdate", exchange -> {
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            Map<String, Object> model = new LinkedHashMap<>();
            if (query.contains("machine=CP2000")) {
                String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
                model.put("status", 0);
                model.put("edition", edition);
                model.put("address", host + "/firmware/CP2000_" + edition + ".dfu");
            } else {
                model.put("status", 1);
                model.put("edition", "");
                model.put("address", "");
            }
            byte[] body = gson.toJson(gson.toJson(model)).getBytes(StandardCharsets.UTF_8);
            StubServer.send(exchange, 200, body, "application/json");
        });
        server.route("/firmware/CP2000_", exchange -> {
            boolean known = exchange.getRequestURI().getPath().equals("/firmware/CP2000_" + edition + ".dfu");
            StubServer.send(exchange, known ? 200 : 404, known ? firmware() : new byte[0], "application/octet-stream");
        });
    }
}
