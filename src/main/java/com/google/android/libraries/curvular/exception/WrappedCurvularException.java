package com.google.android.libraries.curvular.exception;

/**
 * A {@link CurvularException} which carries an underlying cause.
 */
public final class WrappedCurvularException extends CurvularException {

    /**
     * Final, and a cause is required, unlike the base class's no-argument and message-only
     * constructors.
     */
    public WrappedCurvularException(String message, Throwable cause) {
        super(message, cause);
    }

}
