/*
 * Click listener for one SharePayload in a ShareableAppsGrid. It starts the payload's Intent from
 * the grid's Context, then also passes the same Intent to the grid's listener when one is set.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Intent;
import android.view.View;

import com.google.android.libraries.social.sendkit.api.SharePayload;

final class ShareableAppsGridClickListener implements View.OnClickListener {
   private final ShareableAppsGrid grid;
   private final SharePayload item;

   ShareableAppsGridClickListener(ShareableAppsGrid shareableAppsGrid, SharePayload payload) {
      this.grid = shareableAppsGrid;
      this.item = payload;
   }

   @Override
   public final void onClick(View clicked) {
      ShareableAppsGrid currentGrid = this.grid;
      Intent intent = this.item.intent;
      currentGrid.getContext().startActivity(intent);
      ShareListener listener = currentGrid.listener;
      if(listener != null) {
         listener.onIntentSelected(intent);
      }
   }
}
