/*
 * Checked exception that carries another Exception as its cause, so that exception can pass
 * through code that declares only this type.
 */
package com.google.android.apps.gmm.base.transition;

final class WrappedException extends Exception {
    public WrappedException(Exception exc) {
        super(exc);
    }
}
