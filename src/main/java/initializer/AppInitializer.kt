package initializer

import com.evbelor.base.app.BaseApp

/**
 * A module's start-up work, run once by BaseApp for each class that app.modules.ModuleRegistry names.
 */
interface AppInitializer {
    /**
     * Receives the application object and runs during its start-up.
     */
    fun onCreate(app: BaseApp)
}
