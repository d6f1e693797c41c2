/*
 * Talks to a network printer over two TCP connections to one host: port 9100 takes raw print data
 * through writeRaw, and port 9901 carries framed commands and their replies. Each command is
 * framed by sendCommandString or sendCommandBytes and written on a cached background thread; the
 * write is followed by a read of the reply into receiveQueue, which PrinterBase parses.
 * getSerialNumber, getModelName and sendAndAwaitAck send a request, then poll the field the parser
 * sets, every 100 ms for up to 2 seconds. Registering a parameter or count listener also sends the
 * matching request.
 */
package printer.comm;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Base64;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;

import listener.IntListener;
import listener.ParamListener;
import util.PacketUtil;

public class SocketPrinter extends PrinterBase {
    public Context appContext;
    public Socket dataSocket;
    public Socket statusSocket;
    /**
     * Milliseconds allowed for each socket connect in connectSocket.
     */
    public int connectTimeout = 2000;
    /**
     * Milliseconds readWithTimeout waits for a reply after each command write.
     */
    public int readTimeout = 5000;
    /**
     * Consecutive failed writes to the status socket; each successful write resets it to zero.
     */
    public int failCount = 0;
    /**
     * Held across each command write and the read of its reply, so one command's reply is read
     * before another command is written.
     */
    public Object sendLock = new Object();

    public SocketPrinter(Context context) {
        super(context);
        this.appContext = context;
    }

    /**
     * On Q and later, the sockets are created through the first Wi-Fi network so traffic is not
     * routed over another transport.
     */
    public boolean connect(String host) {
        // colorprt.printer.host points every connection at another host (a printer stand-in)
        host = System.getProperty("colorprt.printer.host", host);
        // New sockets are made on every call; the Q branch may replace them with sockets from the
        // Wi-Fi network's socket factory.
        this.dataSocket = new Socket();
        this.statusSocket = new Socket();
        // The first Wi-Fi network found is used, and an IOException from it fails the whole
        // connect at once. When there is no Wi-Fi network, the code goes on to the plain connect
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.appContext.getSystemService("connectivity");
            if (connectivityManager != null) {
                Network[] networks = connectivityManager.getAllNetworks();
                if (networks != null && networks.length > 0) {
                    for (Network network : networks) {
                        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                        // transport 1 is Wi-Fi
                        if (capabilities.hasTransport(1)) {
                            try {
                                Socket socket = network.getSocketFactory().createSocket(host, 9100);
                                socket.setKeepAlive(true);
                                this.setDataSocket(socket);
                                Socket controlSocket = network.getSocketFactory().createSocket(host, 9901);
                                controlSocket.setKeepAlive(true);
                                // A blocking read on the control socket gives up after 30 seconds.
                                controlSocket.setSoTimeout(30000);
                                this.setStatusSocket(controlSocket);
                                if (socket.isConnected() && controlSocket.isConnected()) {
                                    // Bytes left over from an earlier connection are dropped, so
                                    // they are not parsed as replies from this one.
                                    if (receiveQueue != null && !receiveQueue.isEmpty()) {
                                        receiveQueue.clear();
                                    }

                                    if (connectionListener != null) {
                                        connectionListener.onConnected();
                                    }
                                    return true;
                                }
                            } catch (IOException e) {
                                if (connectionListener != null) {
                                    connectionListener.onConnectFailed(new ConnectException());
                                }

                                return false;
                            }
                        }
                    }
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // getCurrentNetwork is looked up by reflection. If it is missing or fails, the sockets
            // stay unbound and connect over the default route; bind failures are ignored the same
            // way.
            WifiManager wifiManager = (WifiManager) this.appContext.getSystemService("wifi");

            Network network = null;
            try {
                Method getCurrentNetwork = WifiManager.class.getMethod("getCurrentNetwork");
                getCurrentNetwork.setAccessible(true);
                network = (Network) getCurrentNetwork.invoke(wifiManager);

            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ignored) {
            }

            if (network != null) {
                try {
                    network.bindSocket(this.dataSocket);
                    network.bindSocket(this.statusSocket);
                } catch (IOException e) {
                }
            }
        }

        // Both ports must connect, each within connectTimeout; either outcome is also reported to
        // connectionListener.
        boolean dataConnected = this.connectSocket(this.dataSocket, host, 9100);
        boolean statusConnected = this.connectSocket(this.statusSocket, host, 9901);
        if (dataConnected && statusConnected) {
            if (receiveQueue != null && !receiveQueue.isEmpty()) {
                receiveQueue.clear();
            }

            if (connectionListener != null) {
                connectionListener.onConnected();
            }
            return true;
        }

        if (connectionListener != null) {
            connectionListener.onConnectFailed(new ConnectException());
        }

        return false;
    }

    /**
     * Each socket is closed in its own try, so a failure on the status socket does not keep the
     * data socket open; clearing the queue stops stale bytes from being parsed later.
     */
    public void disconnect() {
        try {
            if (this.statusSocket != null) {
                this.statusSocket.close();
                this.statusSocket = null;
            }
        } catch (Exception e) {
        }

        try {
            if (this.dataSocket != null) {
                this.dataSocket.close();
                this.dataSocket = null;
            }
        } catch (Exception e) {
        }

        this.receiveQueue.clear();
    }

    /**
     * Writes to the port 9100 socket as is, without framing; returns false when there is no data
     * socket or the write fails.
     */
    public boolean writeRaw(byte[] data) {
        try {
            if (this.dataSocket != null) {
                this.dataSocket.getOutputStream().write(data);
                return true;
            }
        } catch (IOException e) {
        }

        return false;
    }

    /**
     * Text goes out as a command 2 frame; sendConfig uses command 4, and requestStatus sends an
     * empty command 6 frame.
     */
    public void sendText(String text) {
        this.sendCommandString((byte) 2, text);
    }

    public void sendConfig(String config) {
        this.sendCommandString((byte) 4, config);
    }

    public void requestStatus() {
        this.sendCommandString((byte) 6, null);
    }

    public void setStatusSocket(Socket socket) {
        this.statusSocket = socket;
    }

    public void setDataSocket(Socket socket) {
        this.dataSocket = socket;
    }

    /**
     * Frame: 126, two length bytes, the command, then the text in the platform default charset;
     * the length counts the command byte plus the payload. Example: "AB" gives length 3 and a
     * 6-byte frame, while null or empty text gives length bytes 1, 0 and a 4-byte frame. Sending
     * is asynchronous, so write failures never reach the caller.
     */
    public final void sendCommandString(byte command, String text) {
        try {
            byte[] start = new byte[]{(byte) 126};
            byte[] commandBytes = new byte[]{command};
            byte[] emptyLength = new byte[2];
            byte[] packet;
            if (text != null && text.length() > 0) {
                byte[] textBytes = text.getBytes();
                byte[] lengthBytes = PacketUtil.shortToBytes(1 + textBytes.length);
                packet = PacketUtil.concat(start, lengthBytes, commandBytes, textBytes);
            } else {
                emptyLength[0] = 1;
                emptyLength[1] = 0;
                packet = PacketUtil.concat(start, emptyLength, commandBytes);
            }

            this.sendAsync(packet);
        } catch (Exception e) {
        }

    }

    /**
     * Same framing as sendCommandString, with a byte payload in place of text.
     */
    public final void sendCommandBytes(byte command, byte[] payload) {
        try {
            byte[] start = new byte[]{(byte) 126};
            byte[] commandBytes = new byte[]{command};
            byte[] emptyLength = new byte[2];
            byte[] packet;
            if (payload != null && payload.length > 0) {
                byte[] lengthBytes = PacketUtil.shortToBytes(payload.length + 1);
                packet = PacketUtil.concat(start, lengthBytes, commandBytes, payload);
            } else {
                emptyLength[0] = 1;
                emptyLength[1] = 0;
                packet = PacketUtil.concat(start, emptyLength, commandBytes);
            }

            this.sendAsync(packet);
        } catch (Exception e) {
        }

    }

    /**
     * Any failure, including a timeout after connectTimeout ms, returns false instead of throwing;
     * keep-alive is set only after the connect succeeds.
     */
    public boolean connectSocket(Socket socket, String host, int port) {
        try {
            if (socket == null) {
                socket = new Socket();
            }

            socket.connect(new InetSocketAddress(host, port), this.connectTimeout);
            socket.setKeepAlive(true);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A successful write resets failCount and is followed, still under sendLock, by a read of the
     * reply. Each failure adds one to failCount. On the fifth failure in a row the count is 4,
     * which is above 3, so with a listener set the connection is reported as failed and closed.
     */
    public boolean writeToStatusSocket(byte[] data) {
        synchronized (this.sendLock) {
            try {
                if (this.statusSocket != null && this.statusSocket.isConnected()) {
                    this.statusSocket.getOutputStream().write(data);
                    failCount = 0;
                }
            } catch (Exception e) {
                if (this.failCount > 3 && this.connectionListener != null) {
                    this.connectionListener.onConnectFailed(new ConnectException());
                    this.disconnect();
                }

                ++this.failCount;
                return false;
            }

            this.readFromStatusSocket();
        }
        return true;
    }

    public boolean isStatusSocketConnected() {
        return this.statusSocket != null && this.statusSocket.isConnected();
    }

    /**
     * Appends the received bytes to receiveQueue in order and starts a parse. An exception here is
     * treated as a lost connection: the listener hears onDisconnected, and the status socket is
     * closed and set to null, after which isConnected returns false.
     */
    public void readFromStatusSocket() {
        try {
            if (this.statusSocket != null && this.statusSocket.isConnected() && !this.statusSocket.isClosed()) {
                byte[] received = this.readWithTimeout(this.statusSocket.getInputStream(), this.readTimeout);
                if (received.length > 0) {
                    for (int index = 0; index < received.length; ++index) {
                        this.receiveQueue.add(received[index]);
                    }

                    this.scheduleParse();
                }
            }
        } catch (Exception e) {
            if (this.connectionListener != null) {
                this.connectionListener.onDisconnected();
            }

            if (this.statusSocket != null) {
                try {
                    this.statusSocket.close();
                } catch (IOException closeError) {
                }
                this.statusSocket = null;
            }
        }

    }

    /**
     * The write result is ignored, so callers of the send methods cannot tell whether a command
     * went out.
     */
    public void sendAsync(final byte[] data) {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return SocketPrinter.this.writeToStatusSocket(data);
            }

            @Override
            public void onSuccess(Boolean result) {
            }
        });
    }

    /**
     * Sends command 5 with two zero bytes, the same command setExpectedStatus uses, but leaves the
     * locally stored expectedStatus unchanged.
     */
    public void resetPrinter() {
        this.sendCommandString((byte) 5, new String(new byte[]{0, 0}));
    }

    /**
     * Base64.decode runs before the try, so malformed input throws IllegalArgumentException to the
     * caller; the decoded bytes go out as a command 3 frame.
     */
    public void authenticate(String authData) {
        byte[] decoded = Base64.decode(authData, Base64.NO_WRAP);

        try {
            byte[] start = new byte[]{(byte) 126};
            byte[] commandBytes = new byte[]{(byte) 3};
            byte[] lengthBytes = PacketUtil.shortToBytes(1 + decoded.length);
            byte[] packet = PacketUtil.concat(start, lengthBytes, commandBytes, decoded);
            new StringBuilder().append("auth-result ==").append(PacketUtil.toHexString(packet));
            this.sendAsync(packet);
        } catch (Exception e) {
        }

    }

    /**
     * Polls serialNumber for up to 2 seconds. The field is not cleared first, so a value from an
     * earlier reply is returned at once; an empty result means no reply came in time or the wait
     * was interrupted.
     */
    public String getSerialNumber() {
        try {
            this.sendCommandString((byte) 7, null);
            long startTime = System.currentTimeMillis();

            while (System.currentTimeMillis() - startTime < 2000L) {
                if (!StringUtils.isEmpty(this.serialNumber)) {
                    return this.serialNumber;
                }

                Thread.sleep(100L);
            }
        } catch (Exception e) {
        }

        return "";
    }

    /**
     * Stores the array that handleStatusReport compares with report bytes 18 and 19 and sends the
     * same bytes as command 5. The reference is kept, so later changes to the caller's array
     * change the comparison.
     */
    public void setExpectedStatus(byte[] expectedStatus) {
        this.expectedStatus = expectedStatus;
        this.sendCommandBytes((byte) 5, expectedStatus);
    }

    /**
     * Same wait as getSerialNumber, on modelName after a command 1 request.
     */
    public String getModelName() {
        try {
            this.sendCommandString((byte) 1, null);
            long startTime = System.currentTimeMillis();

            while (System.currentTimeMillis() - startTime < 2000L) {
                if (!StringUtils.isEmpty(this.modelName)) {
                    return this.modelName;
                }

                Thread.sleep(100L);
            }
        } catch (Exception e) {
        }

        return "";
    }

    /**
     * Sends command 11 with a one-byte payload; the reply arrives through forwardStatusByte.
     */
    public void sendByteCommand(byte value) {
        this.sendCommandBytes((byte) 11, new byte[]{value});
    }

    /**
     * Registering the listener also requests the value with an empty command 14 frame; parseQueue
     * delivers the reply to the listener.
     */
    public void setParamListener(ParamListener paramListener) {
        this.paramListener = paramListener;
        this.sendCommandString((byte) 14, null);
    }

    /**
     * Also sends an empty command 9 request; handleCounter passes the count from the reply to this
     * listener.
     */
    public void setCountListener(IntListener intListener) {
        this.countListener = intListener;
        this.sendCommandString((byte) 9, null);
    }

    /**
     * Connection state is judged by the status socket alone; the data socket is not checked.
     */
    public boolean isConnected() {
        return this.isStatusSocketConnected();
    }

    /**
     * The flag is cleared before sending, so an earlier acknowledgement cannot count. A command 10
     * reply whose first payload byte is not 1 leaves the flag false, so the wait goes on until 2
     * seconds pass or another reply sets it.
     */
    public boolean sendAndAwaitAck(int value) {
        this.ackReceived = false;

        try {
            byte[] payload = PacketUtil.intToBytes(value);
            this.sendCommandBytes((byte) 10, payload);
            long startTime = System.currentTimeMillis();

            while (System.currentTimeMillis() - startTime < 2000L) {
                if (this.ackReceived) {
                    return true;
                }

                Thread.sleep(100L);
            }
        } catch (Exception e) {
        }

        return this.ackReceived;
    }
}
