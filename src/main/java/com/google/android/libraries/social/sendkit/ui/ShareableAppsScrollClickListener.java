/*
 * Click listener for one SharePayload in a ShareableAppsScrollView. When the view has a listener,
 * the Intent goes only to onIntentSelected. The Intent is started from the view's Context only
 * when no listener is set.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Intent;
import android.view.View;

import com.google.android.libraries.social.sendkit.api.SharePayload;

final class ShareableAppsScrollClickListener implements View.OnClickListener {
   private final ShareableAppsScrollView scrollView;
   private final SharePayload item;

   ShareableAppsScrollClickListener(ShareableAppsScrollView shareableAppsScrollView, SharePayload payload) {
      this.scrollView = shareableAppsScrollView;
      this.item = payload;
   }

   @Override
   public final void onClick(View clicked) {
      ShareableAppsScrollView view = this.scrollView;
      Intent intent = this.item.intent;
      ShareListener listener = view.listener;
      if(listener != null) {
         listener.onIntentSelected(intent);
      } else {
         view.getContext().startActivity(intent);
      }
   }
}
