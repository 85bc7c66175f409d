/*
 * On click, calls the SendKitView's rowBinder.onDismiss when rowBinder is set, then collapses
 * autocompleteView with setExpanded(false) whether or not a rowBinder exists.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;

final class DismissClickListener2 implements View.OnClickListener {
   private final SendKitView view;

   DismissClickListener2(SendKitView sendKitView) {
      this.view = sendKitView;
   }

   @Override
   public final void onClick(View clicked) {
      if(this.view.rowBinder != null) {
         this.view.rowBinder.onDismiss();
      }

      this.view.autocompleteView.setExpanded(false);
   }
}
