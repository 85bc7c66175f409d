/*
 * Root unchecked exception for Curvular, with constructors for no message, a message alone, or a
 * message plus a cause.
 */
package com.google.android.libraries.curvular.exception;

/**
 * Base class for all Curvular-related exceptions.
 */
public class CurvularException extends RuntimeException {

    public CurvularException() {}

    public CurvularException(String message) {
        super(message);
    }

    public CurvularException(String message, Throwable cause) {
        super(message, cause);
    }

}
