/*
 * Listens on UDP port 6000 for comma-separated announcements and reports senders whose name
 * contains cp4000l as PRTPrinter objects. start acquires a Wi‑Fi multicast lock, sets the
 * listening flag and runs a blocking receive loop on ExecutorHolder.fixedExecutor. stop clears the
 * flag, closes the socket so a blocked receive ends, and releases the lock. The socket and the
 * flag are shared between the caller's thread and the worker thread, and
 * PrinterListener.onPrinterFound is called on the worker thread, not on the thread that called
 * start.
 */
package app.discovery

import android.content.Context
import android.net.wifi.WifiManager
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.ext.log
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.MulticastSocket
import app.util.ExecutorHolder

/**
 * 网络发现打印机
 *
 */
class PrinterDiscovery(
    private val context: Context
) {

    /**
     * Held from start to stop so the Wi‑Fi radio keeps passing multicast packets to this app; stop
     * releases it only if it is still held.
     */
    private var multicastLock: WifiManager.MulticastLock? =
        null
    /**
     * Shared by the worker loop and stop; it is created lazily on the worker thread and set back
     * to null when listening ends.
     */
    private var socket: DatagramSocket? =
        null
    /**
     * Volatile so that the receive loop, on another thread, sees the false written by stop at its
     * next check.
     */
    @Volatile
    private var listening =
        false

    interface PrinterListener {
        /**
         * 有打印机搜索到
         */
        fun onPrinterFound(
            printer: PRTPrinter
        )
    }
    //获取多播锁
    /**
     * 开启发现
     */
    fun start(
        listener: PrinterListener
    ) {
        val manager =
            context.getSystemService(
                Context.WIFI_SERVICE
            ) as
                WifiManager
        multicastLock =
            manager.createMulticastLock(
                "localWifi"
            )
        multicastLock
            ?.acquire()
        listening =
            true
        // The receive loop runs on a pooled thread, so start returns at once, and a stop issued
        // before the task begins makes it exit at the first check.
        ExecutorHolder.fixedExecutor.execute {
            try {
                if (!listening) {
                    return@execute
                }
                // Payloads longer than 1024 bytes are cut off at this buffer size.
                val packetData =
                    ByteArray(
                        1024
                    )
                if (
                    socket ==
                    null
                ) {
                    // Binds UDP port 6000; a socket left from an earlier run is reused only if
                    // stop has not already set it to null.
                    socket =
                        MulticastSocket(
                            6000
                        )
                }
                val packet =
                    DatagramPacket(
                        packetData,
                        packetData.size
                    )
                // receive blocks until a packet arrives; when stop closes the socket it throws,
                // the exception is swallowed per packet, and the loop then sees listening is
                // false.
                while (listening) {
                    if (
                        socket ==
                        null ||
                        socket!!.isClosed
                    ) {
                        continue
                    }
                    try {
                        socket?.receive(
                            packet
                        )
                        if (
                            packet.data !=
                            null
                        ) {
                            val receiveData =
                                String(
                                    packet.data,
                                    0,
                                    packet.length
                                )
                            log(
                                "recv data = " +
                                    receiveData +
                                    " addr=" +
                                    packet.address.hostAddress
                            )
                            // The payload is read as name,serial: "CP4000L-01,A123" gives name
                            // "CP4000L-01" and serial "A123", a payload with no comma leaves the
                            // serial empty, and fields after the second are ignored.
                            val vars =
                                receiveData.split(
                                    ","
                                )

                            var printerName =
                                ""
                            var printerSn =
                                ""
                            if (
                                vars.isNotEmpty()
                            ) {
                                printerName =
                                    vars[0]
                            }
                            if (
                                vars.size >=
                                2
                            ) {
                                printerSn =
                                    vars[1]
                            }
                            if (
                                packet.address !=
                                null
                            ) {
                                // Only senders with a non-empty address whose name contains
                                // cp4000l in any letter case are reported; all other packets on
                                // the port are dropped without notice.
                                if (
                                    packet
                                        .address
                                        .hostAddress
                                        .length >
                                    0 &&
                                    (
                                        printerName.contains(
                                            "cp4000l",
                                            ignoreCase =
                                                true
                                        )
                                            )
                                ) {
                                    // Skips announcements whose source reads as the unspecified
                                    // address 0.0.0.0.
                                    if (
                                        packet.address
                                            .hostAddress.toString() !=
                                        "0.0.0.0"
                                    ) {
                                        val printer =
                                            PRTPrinter(
                                                printerName,
                                                packet.address
                                                    .hostAddress
                                            )
                                        printer.sn =
                                            printerSn
                                        // Called on the worker thread once per matching packet,
                                        // with no de-duplication, so a printer that announces
                                        // itself repeatedly is reported each time; the listener
                                        // must switch threads before touching UI.
                                        listener.onPrinterFound(
                                            printer
                                        )
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {}
                }
                // Clean-up after the loop ends; if stop has already closed and nulled the socket,
                // this does nothing.
                if (!listening) {
                    socket?.close()
                    socket =
                        null
                }
            } catch (
                e: Exception
            ) {}
        }
    }

    //释放多播锁
    /**
     * 结束发现
     */
    fun stop() {
        // Cleared before the socket is closed, so that when the close breaks the worker's blocking
        // receive, the loop finds the flag false and exits.
        listening =
            false
        try {
            if (socket != null) {
                socket!!.close()
                socket!!
                    .disconnect()
                socket =
                    null
            }
        } catch (
            e: Exception
        ) {}
        if (
            multicastLock !=
            null
        ) {
            if (
                multicastLock!!
                    .isHeld
            ) {
                multicastLock?.release()
            }
        }
    }
}
