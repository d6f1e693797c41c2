// Stand-in for the MT53 / ZP200 firmware update server (not the real one): POST /api/framework/update answers the
// latest firmware of the body's model in the MT53Response envelope {"code","message","data":[UpdateModel]}, and
// GET /firmware/<name>.rbn serves that firmware file (a few KB of filler bytes). Settable by a test: LATEST, UPDATE_CODE.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class MT53Api implements Consumer<StubServer> {

    /** Version offered as the newest firmware. */
    public static volatile String LATEST = "1.0.4";
    /** code of the update answer; anything but 200 is an error the app reports. */
    public static volatile int UPDATE_CODE = 200;
    public static final int FIRMWARE_SIZE = 5000;

    private static final Gson GSON = new Gson();

    public static byte[] firmware() {
        byte[] data = new byte[FIRMWARE_SIZE];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 7);
        }
        return data;
    }

    @Override
    public void accept(StubServer server) {
        server.route("/api/framework/update", exchange -> {
            JsonObject body = JsonParser.parseString(new String(StubServer.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            String model = body.get("model").getAsString();
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", 1);
            entry.put("name", LATEST);
            entry.put("address", "http://www.update-server.example/firmware/" + model + "_" + LATEST + ".rbn");
            entry.put("is_up", 1);
            entry.put("message", "");
            entry.put("machine", model);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", UPDATE_CODE);
            reply.put("message", UPDATE_CODE == 200 ? "ok" : "no update");
            reply.put("data", List.of(entry));
            StubServer.send(exchange, 200, GSON.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json");
        });
        server.route("/firmware/", exchange -> {
            StubServer.readAll(exchange.getRequestBody());
            StubServer.send(exchange, 200, firmware(), "application/octet-stream");
        });
    }
}
