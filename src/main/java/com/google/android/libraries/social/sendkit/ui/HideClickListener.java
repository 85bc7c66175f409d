/*
 * On any click, hides the SendKitView's footerView with visibility 8 (GONE), which also removes
 * its space from the layout.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;

final class HideClickListener implements View.OnClickListener {
   private final SendKitView view;

   HideClickListener(SendKitView sendKitView) {
      this.view = sendKitView;
   }

   @Override
   public final void onClick(View clicked) {
      this.view.footerView.setVisibility(8);
   }
}
