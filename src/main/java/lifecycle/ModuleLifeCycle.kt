package lifecycle

/**
 * Base of a library module's lifecycle.
 */
abstract class ModuleLifeCycle
