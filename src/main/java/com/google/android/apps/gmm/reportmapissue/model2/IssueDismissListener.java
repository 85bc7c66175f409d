/*
 * Callback with one method, onCompleted, which takes no arguments and returns nothing.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

public interface IssueDismissListener {
    void onCompleted();
}
