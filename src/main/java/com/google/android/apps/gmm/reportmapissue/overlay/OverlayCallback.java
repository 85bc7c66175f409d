/*
 * Callback pair that reports whether a request was sent or failed.
 */
package com.google.android.apps.gmm.reportmapissue.overlay;

public interface OverlayCallback {

   public void onRequestSent();

   public void onRequestFailed();
}
