/*
 * A marker interface with no methods; it only tags implementing classes.
 */
package listener;

public interface EventListener {
}
