package util

import app.network.RetrofitClient
import app.update.UpdateRepository
import com.evbelor.modulecp2.ui.setting.UpdateFactory

/**
 * Builds the view-model factories with their repositories.
 */
object InjectorUtil {
    @JvmStatic
    fun getUpdateViewModelFactory(): UpdateFactory = UpdateFactory(UpdateRepository.get(RetrofitClient.get()))
}
