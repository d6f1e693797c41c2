package listener;

/**
 * Status report: the dotted firmware version and the state code.
 */
public interface AddressListener {
    /**
     * address is the dotted firmware version, not a network address.
     */
    void onAddress(String address);

    void onCode(String code);
}
