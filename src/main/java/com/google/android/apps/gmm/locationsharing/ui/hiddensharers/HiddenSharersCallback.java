package com.google.android.apps.gmm.locationsharing.ui.hiddensharers;

/** Callback interface meant to inform the caller when the list should be dismissed. */
public interface HiddenSharersCallback {

  /**
   * HideClickListener calls this after unhiding a sharer and showing the undo toast.
   */
  void onDismissRequested();
}
