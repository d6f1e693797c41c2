package listener;

/**
 * Told which card size was chosen in a size list (the ID photo screen adds a row of that size).
 */
public interface SizeSelectListener {
    /**
     * data is untyped. NormalCardFragment passes the SelectSize that was tapped.
     */
    void onSelected(Object data);
}
