package lifecycle

/**
 * Base of the route lifecycles that a module declares.
 */
abstract class BaseLifeCycle
