package util

import com.evbelor.modulemt53.ui.setting.UpdateFactory
import datasource.RemoteDataSource
import update.UpdateRepository

/**
 * Builds the view-model factories of the printer settings screens.
 */
object InjectorUtil {
    fun getViewModelFactory(): UpdateFactory = UpdateFactory(UpdateRepository.obtain(RemoteDataSource.get()))
}
