/*
 * Robolectric tests of PrinterDiscovery against stub CP4Printer announcers on this machine. The
 * first checks that a CP4000 announcement is dropped and a CP4000L one is collected with its
 * serial and address. The second checks that a search stopped before any announcement collects
 * nothing.
 */
package app.discovery

import com.evbelor.lib_colorprt.data.model.PRTPrinter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubprinter.CP4Printer
import java.util.concurrent.CopyOnWriteArrayList

/** LAN search: the printer announces "name,sn" by UDP on port 6000; only CP4000L names are taken. */
@RunWith(RobolectricTestRunner::class)
class PrinterDiscoveryTest {
    /** A started search whose printers land in found. */
    private fun startCollecting(found: MutableList<PRTPrinter>) = PrinterDiscovery(RuntimeEnvironment.getApplication()).apply {
        start(object : PrinterDiscovery.PrinterListener {
            override fun onPrinterFound(printer: PRTPrinter) {
                found.add(printer)
            }
        })
    }

    @Test
    fun findsTheAnnouncedCp4000lAndSkipsOtherModels() {
        // The test polls this list while the search may add to it from its own thread.
        val found = CopyOnWriteArrayList<PRTPrinter>()
        val discovery = startCollecting(found)
        // Each stub uses its own two ports so both can run side by side.
        CP4Printer(19100, 19901).use { other ->
            other.announce("CP4000", 6000)
            CP4Printer(29100, 29901).use { printer ->
                printer.serial = "L-0042"
                printer.announce("CP4000L", 6000)
                // Waits at most five seconds, checking every 50 ms, and stops as soon as one
                // printer arrives.
                val end = System.currentTimeMillis() + 5000
                while (found.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(50)
            }
        }
        discovery.stop()
        assertTrue(found.isNotEmpty())
        // Every name being CP4000L shows the CP4000 announcement was skipped.
        assertTrue(found.all { it.name == "CP4000L" })
        assertEquals("L-0042", found[0].sn)
        // The stub announces from this machine, so the sender is the loopback address.
        assertEquals("127.0.0.1", found[0].addr)
    }

    @Test
    fun aSearchStoppedAtOnceHearsNothing() {
        val found = CopyOnWriteArrayList<PRTPrinter>()
        val discovery = startCollecting(found)
        discovery.stop()
        CP4Printer(29100, 29901).use { printer ->
            printer.announce("CP4000L", 6000)
            // Gives a late announcement time to arrive before checking that none was collected.
            Thread.sleep(1500)
        }
        assertTrue(found.isEmpty())
    }
}
