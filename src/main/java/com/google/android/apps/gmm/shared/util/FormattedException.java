/*
 * Unchecked exception that keeps a format string and its arguments, and builds its text only when
 * getMessage is called, through Logger.formatMessage.
 */
package com.google.android.apps.gmm.shared.util;

public final class FormattedException extends RuntimeException {
    private final Object[] arguments;
    private final String message;

    public FormattedException(String message, Object... arguments) {
        this.message = message;
        this.arguments = arguments;
    }

    @Override
    public final String getMessage() {
        return Logger.formatMessage(this.message, this.arguments);
    }
}
