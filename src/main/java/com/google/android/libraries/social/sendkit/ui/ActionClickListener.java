/*
 * Click listener that forwards every click to the SendKitView's pickerHelper by calling onOpen,
 * and does nothing while pickerHelper is null.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
   private final SendKitView view;

   ActionClickListener(SendKitView sendKitView) {
      this.view = sendKitView;
   }

   @Override
   public final void onClick(View clicked) {
      if(this.view.pickerHelper != null) {
         this.view.pickerHelper.onOpen();
      }

   }
}
