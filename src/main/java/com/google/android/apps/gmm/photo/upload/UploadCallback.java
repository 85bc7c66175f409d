/*
 * Callback whose onResult receives one results object typed by G and P.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.common.c.ih;

public interface UploadCallback<G, P> {
  void onResult(ih<G, P> results);
}
