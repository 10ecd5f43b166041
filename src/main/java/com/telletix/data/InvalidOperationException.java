package com.telletix.data;

/**
 * Thrown when an operation cannot be carried out on the given values.
 */
public class InvalidOperationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public InvalidOperationException(String message, Throwable cause) {
        super(message, cause);
    }
}
