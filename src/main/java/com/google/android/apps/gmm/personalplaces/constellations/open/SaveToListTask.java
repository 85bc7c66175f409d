/*
 * Shows the save-to-list bottom sheet for a placemark after sign-in, reaching the opener's
 * clockProvider and host activity through the LoginListener it was given. It bundles the placemark
 * under save_to_list_bottom_sheet_placemark and adds the sheet under
 * SaveToListBottomSheet.FRAGMENT_TAG. These are the same steps openSaveToList takes for a user who
 * is already signed in.
 */
package com.google.android.apps.gmm.personalplaces.constellations.open;

import android.os.Bundle;
import android.support.v4.app.be;
import android.support.v4.app.z;

import com.google.android.apps.gmm.entity.EntityBundler;
import com.google.android.apps.gmm.entity.EntityHolder;

/**
 * Task that shows the save-to-list bottom sheet for a placemark.
 */
final class SaveToListTask implements Runnable {
  private final LoginListener parent;
  private final EntityHolder placemark;

  @Override
  public final void run() {
    LoginListener listener = parent;
    EntityHolder<?> placemark = (EntityHolder<?>) this.placemark;
    EntityBundler clock = listener.owner.clockProvider;

    com.google.android.apps.gmm.personalplaces.constellations.save.SaveToListBottomSheet bottomSheet =
        new com.google.android.apps.gmm.personalplaces.constellations.save.SaveToListBottomSheet();
    Bundle bundle = new Bundle();
    String bottomSheetAttachPlacemark = "save_to_list_bottom_sheet_placemark";

    // The key must stay identical to the one openSaveToList uses, since both fill the same sheet.
    clock.putInBundle(bundle, bottomSheetAttachPlacemark, placemark);
    bottomSheet.f(bundle);

    z fragmentManager = listener.owner.fragmentActivity.a.a.c;
    String showTag =
        com.google.android.apps.gmm.personalplaces.constellations.save.SaveToListBottomSheet.FRAGMENT_TAG;
    bottomSheet.c = false;
    bottomSheet.d = true;
    be transaction = fragmentManager.a();
    transaction.a(bottomSheet, showTag);
    transaction.c();
  }

  SaveToListTask(LoginListener listener, EntityHolder<?> placemark) {
    this.parent = listener;
    this.placemark = placemark;
  }
}
