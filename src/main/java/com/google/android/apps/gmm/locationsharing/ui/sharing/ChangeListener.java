/*
 * Callback interface whose single no-argument method signals that something changed.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

public interface ChangeListener {

  void onChange();
}
