package util

import app.network.RetrofitClient
import app.update.UpdateRepository
import datasource.RemoteDataSource

/**
 * Builds the view-model factories of the printer settings screens with their repositories.
 */
object InjectorUtil {
    /**
     * Builds a new factory on each call for the modulecp2 settings screen.
     */
    @JvmStatic
    fun getUpdateViewModelFactory() = com.evbelor.modulecp2.ui.setting.UpdateFactory(UpdateRepository.get(RetrofitClient.get()))

    /**
     * Builds the modulemt53 settings screen's factory on top of RemoteDataSource.
     */
    fun getViewModelFactory() =
        com.evbelor.modulemt53.ui.setting.UpdateFactory(update.UpdateRepository.obtain(RemoteDataSource.get()))
}
