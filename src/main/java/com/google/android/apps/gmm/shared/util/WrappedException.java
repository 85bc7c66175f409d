/*
 * Checked exception that only carries another throwable as its cause.
 */
package com.google.android.apps.gmm.shared.util;

public final class WrappedException extends Exception {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
