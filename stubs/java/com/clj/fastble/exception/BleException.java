// Stand-in for FastBle (not served by any registry): the error passed to failure callbacks, written from this project's calls.
package com.clj.fastble.exception;

public class BleException {

    private final String description;

    public BleException(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "BleException{description='" + description + "'}";
    }
}
