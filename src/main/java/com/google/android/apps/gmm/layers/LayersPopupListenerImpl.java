/*
 * Lets the menu model close or move its popup through the LayersPopup's public popupWindow, and
 * does nothing while no window has been created.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.shared.config.AppFlags;

/** Provides listener of events from the popup menu. */
final class LayersPopupListenerImpl implements LayersPopupListener {

  private final LayersPopup popup;

  LayersPopupListenerImpl(LayersPopup popup) {
    this.popup = popup;
  }

  @Override
  public void onDismiss() {
    if (popup.popupWindow != null) {
      popup.popupWindow.dismiss();
    }
  }

  @Override
  public void onRepositionRequested() {
    // Repositioning needs the flag, read from the activity on each call, and a window that is
    // showing; it dismisses first because showAsDropDown does nothing on a window already showing.
    if (AppFlags.fromContext(popup.activity).repositionOnContentChange
        && popup.popupWindow != null && popup.popupWindow.isShowing()) {
      popup.popupWindow.dismiss();
      popup.reposition();
    }
  }
}
