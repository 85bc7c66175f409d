package com.google.android.apps.gmm.layers;

import android.view.View;

/**
 * Listener which re-shows the popup, visually based on the host button, when the fab changes
 * position.
 */
final class PopupLayoutListener implements View.OnLayoutChangeListener {

  private final LayersFragment layersFragment;

  PopupLayoutListener(LayersFragment layersFragment) {
    this.layersFragment = layersFragment;
  }

  @Override
  public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
      int oldTop, int oldRight, int oldBottom) {
    // The popup is re-shown only if it is currently showing. A dismissed popup stays hidden after
    // a layout change.
    if (layersFragment.popup != null && layersFragment.popup.popupWindow != null
        && layersFragment.popup.popupWindow.isShowing()) {
      layersFragment.popup.popupWindow.dismiss();
      layersFragment.popup.reposition();
    }
  }
}
