package state

/**
 * One state of a multi-state view: action shows it with the given value.
 */
interface StateElement<T> {
    fun action(msg: T)
}
