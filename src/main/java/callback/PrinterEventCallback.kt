package callback

import android.app.Activity
import listener.EventListener

/**
 * The printer event listener a screen hands the CP4000 link (EventListener declares no events).
 */
class PrinterEventCallback(private val activity: Activity) : EventListener
