/*
 * Receives the outcome of a moderation dialog: a cancel, or a reason code.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

public interface ModerationListener {
    public void onCancel();

    public void onReasonSelected(int reason);
}
