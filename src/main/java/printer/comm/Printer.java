/*
 * Declares what a printer connection offers: connecting to and disconnecting from a host, sending
 * text, raw bytes, settings and single-value commands, and requesting model name, serial number,
 * status, counts and acknowledgements.
 */
package printer.comm;

import listener.IntListener;
import listener.ParamListener;

public interface Printer {
    void sendText(String text);

    boolean writeRaw(byte[] data);

    void requestStatus();

    void sendConfig(String config);

    void setParamListener(ParamListener paramListener);

    void resetPrinter();

    void authenticate(String authData);

    String getSerialNumber();

    void setExpectedStatus(byte[] expectedStatus);

    boolean connect(String host);

    void disconnect();

    String getModelName();

    void sendByteCommand(byte value);

    boolean isConnected();

    void setCountListener(IntListener countListener);

    boolean sendAndAwaitAck(int value);
}
