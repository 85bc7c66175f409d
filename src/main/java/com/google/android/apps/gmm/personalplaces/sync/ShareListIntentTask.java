/*
 * Builds a plain-text send intent for a place list and shows a chooser for it. The subject is the
 * list's display name for the activity. The text is the externalKey of the ListRecord's
 * ExternalRef, with missing metadata or a missing reference read as their default instances. It
 * calls startActivity, and ShareListCallback schedules it on the UI thread.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import android.content.Intent;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.maps.R;
import com.google.maps.proto.ExternalRef;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.TileUpdate;

final class ShareListIntentTask implements Runnable {
   private final PlaceList2 placeList;
   private final BaseFragmentActivity activity;

   ShareListIntentTask(PlaceList2 placeList, BaseFragmentActivity baseFragmentActivity) {
      this.placeList = placeList;
      this.activity = baseFragmentActivity;
   }

   @Override
   public final void run() {
      PlaceList2 placeList = this.placeList;
      BaseFragmentActivity baseFragmentActivity = this.activity;
      Intent intent = new Intent().putExtra("android.intent.extra.SUBJECT", placeList.getDisplayName(baseFragmentActivity));
      ListRecord metadata = placeList.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
      ExternalRef externalId = (metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).externalId;
      Intent action = intent.putExtra("android.intent.extra.TEXT", (externalId == null ? ExternalRef.DEFAULT_INSTANCE : externalId).externalKey)
            .setAction("android.intent.action.SEND").setType("text/plain");
      // When no installed activity handles ACTION_SEND with text/plain, resolveActivity returns
      // null and nothing is shown.
      if (action.resolveActivity(baseFragmentActivity.getPackageManager()) != null) {
         // The chooser title is the LIST_SHARING_OPTIONS_SHARE string resource.
         baseFragmentActivity.startActivity(Intent.createChooser(action, baseFragmentActivity.getResources().getText(R.string.LIST_SHARING_OPTIONS_SHARE)));
      }
   }
}
