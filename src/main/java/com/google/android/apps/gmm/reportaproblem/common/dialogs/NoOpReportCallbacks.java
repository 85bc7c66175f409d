/*
 * CompletionListener whose onDone does nothing, used where a listener is required but completion
 * needs no reaction.
 */
package com.google.android.apps.gmm.reportaproblem.common.dialogs;

import com.google.android.apps.gmm.reportaproblem.common.flow.CompletionListener;

/** CompletionListener implementation with no-op methods. */
final class NoOpReportCallbacks implements CompletionListener {
    @Override
    public final void onDone() {}
}
