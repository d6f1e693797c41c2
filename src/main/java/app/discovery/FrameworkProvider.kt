/*
 * Builds a FrameworkFactory backed by the FrameworkRepository obtained for the network manager's
 * mCP4Service; each call to createFrameworkFactory constructs a new factory.
 */
package app.discovery

import com.evbelor.modulecp4.ui.cp4.update.FrameworkFactory
import network.CP4NetworkManager
import repository.FrameworkRepository

object FrameworkProvider {
    fun createFrameworkFactory():
        FrameworkFactory {
        val repository =
            FrameworkRepository
                .get(
                    CP4NetworkManager
                        .get()
                        .mCP4Service
                )
        return FrameworkFactory(
            repository
        )
    }
}
