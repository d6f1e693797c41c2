/*
 * A Throwable with a fixed message; since it is not an Exception, catch (Exception) blocks do not
 * catch it.
 */
package com.evbelor.mt53lib.exception;

public class CustomerCodeException extends Throwable {
    public CustomerCodeException() {
        super("客户ID异常，请联系厂商");
    }
}
