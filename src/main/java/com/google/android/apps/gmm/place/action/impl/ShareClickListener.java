/*
 * On click, while the activity context is active, shows a PLACE_ACTION notification for the place
 * and then shares its location. The share subject comes from the place title after it is passed
 * through the owner's mapCache. A ShareTargetListener holding the placemark holder goes along with
 * the share.
 */
package com.google.android.apps.gmm.place.action.impl;

import android.support.v4.f.a_2;
import android.support.v4.f.d_2;
import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.camera.ShareTargetListener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.au.proto.ModeType;
import com.google.common.logging.aq;
import com.google.settings.proto.StatusCode;

final class ShareClickListener implements View.OnClickListener {
  private final PlaceActionCards owner;

  ShareClickListener(PlaceActionCards owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    PlaceActionCards owner = this.owner;

    ResultCallback wrappedCallback = owner.placemarkHolder;

    if (owner.activityContext.isActive()) {
      // The notification is shown before the share begins, and it receives null when there is no
      // placemark holder.
      owner.iamHereProvider.a().showNotification(
        wrappedCallback != null
          ? (Place) wrappedCallback.get() : null,
        StatusCode.PLACE_ACTION, aq.Se);

      CharSequence subtitle2 = null;

      if (((Place) wrappedCallback.get()).getTitle() != null) {
        a_2 mapCache2 = owner.mapCache;
        String subtitle3 = ((Place) wrappedCallback.get()).getTitle();
        d_2 direction2 = mapCache2.b;
        subtitle2 = subtitle3 != null
          ? mapCache2.a(subtitle3, direction2, true) : null;
      }

      // Without a title, the subject is null.
      String subject = subtitle2 != null
        ? subtitle2.toString() : null;

      owner.sharingProvider.a().shareLocation((Place) wrappedCallback.get(),
        subject, new ShareTargetListener(ModeType.TYPE_TRANSIT, wrappedCallback));
    }
  }
}
