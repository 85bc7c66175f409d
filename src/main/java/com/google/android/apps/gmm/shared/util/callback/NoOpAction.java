/*
 * An Action whose execute does nothing; it backs the shared Action.NO_OP constant.
 */
package com.google.android.apps.gmm.shared.util.callback;

final class NoOpAction implements Action {
    @Override
    public final void execute() {
    }
}
