// Stand-in for the CP4000 / CP4000L firmware server (network.CP4Service, base AtlasApi.CP4L_UPDATE_DOMAIN; not the real
// one), registered in StubServer.AREAS. POST /api/cp4/framework/update with {"model":..} answers the firmware list of
// that model (CP4000, CP4000L, CP4000LD; newest first) in the CP4Response envelope {"code","message","data":[UpdateModel]}.
// The printer itself fetches the address it is sent (command 4), so no file is served here. Settable by a test:
// LATEST (newest version), FORCED (is_up of the newest), CODE (anything but 200 is an error the app reports).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public final class CP4Api implements Consumer<StubServer> {
    public static volatile String LATEST = "1.3.0";
    public static volatile int FORCED = 0;
    public static volatile int CODE = 200;
    private static final Set<String> MODELS = Set.of("CP4000", "CP4000L", "CP4000LD");

    @Override
    public void accept(StubServer server) {
        Gson gson = new Gson();
        server.route("/api/cp4/framework/update", exchange -> {
            String model = JsonParser.parseString(new String(StubServer.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("model").getAsString();
            List<Map<String, Object>> list = new ArrayList<>();
            if (MODELS.contains(model)) {
                list.add(firmware(model, LATEST, FORCED));
                list.add(firmware(model, "1.0.0", 0));
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", CODE);
            reply.put("message", CODE == 200 ? "ok" : "no firmware");
            reply.put("data", list);
            StubServer.send(exchange, 200, gson.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json");
        });
    }

    private static Map<String, Object> firmware(String model, String version, int forced) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("name", version);
        entry.put("address", "http://www.service-host.example/firmware/" + model + "_" + version + ".bin");
        entry.put("is_up", forced);
        entry.put("message", model + " firmware " + version);
        return entry;
    }
}
