/*
 * Receives a call after a photo item's selection has been toggled.
 */
package com.google.android.apps.gmm.ugc.photo;

public interface PhotoSelectionListener {

  void onSelectionChanged();

}
