// Stand-in operations of the colour-print library on the HTTP stand-in: the ribbon (consumable) authorization
// Consume/cpAddConsume is a licence server and always refuses; nothing here issues a licence.
package stubserver;

import java.util.function.Consumer;

public final class ColorPrtApi implements Consumer<StubServer> {
    @Override
    public void accept(StubServer server) {
        server.api("Consume", "cpAddConsume", body -> {
            throw new StubServer.Refused(403, "ribbon authorization refused");
        });
    }
}
