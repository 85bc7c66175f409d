/*
 * Builds a chip for a phone entity whose label is the formatted number. The primary tap either
 * opens a call confirmation or copies the number, and the secondary action always copies it. Both
 * lambdas capture the entity, handler and activity, so they read the entity's fields when tapped.
 */
package com.google.android.apps.gmm.experiences.details.common.chips;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.place.actions2.CallActionHandler;
import com.google.android.apps.maps.R;
import com.google.maps.entity.nb;

public final class PhoneChipModel extends BaseChipModel {
  public PhoneChipModel(
      final nb phoneEntity,
      int icon,
      final String referrer,
      Ue3LoggingParams visualElementLoggingParams,
      final CallActionHandler callActionHandler,
      final Activity activity) {
    // The label is null when phoneEntity.c is null; otherwise c goes through a_2 and is converted
    // with toString.
    super(
        createIcon(icon, R.drawable.quantum_gm_ic_local_phone_black_24),
        phoneEntity.c != null
            ? android.support.v4.f.a_2.a().a(phoneEntity.c, android.support.v4.f.a_2.a().b, true).toString()
            : null,
        visualElementLoggingParams,
        () -> {
          // Copies instead of calling when the URI string e is empty or the handler's activity
          // lacks telephony, so an empty e still copies on a device that can call.
          if (phoneEntity.e.isEmpty()
              || !CallActionHandler.hasTelephony(callActionHandler.activity)) {
            copyToClipboard(phoneEntity.c, activity);
          } else {
            callActionHandler.showCallConfirmation(referrer, phoneEntity.c,
                Uri.parse(phoneEntity.e),
                phoneEntity.d,
                activity,
                null);
          }
        },
        () -> copyToClipboard(phoneEntity.c, activity));
  }

  private static void copyToClipboard(String phoneNumber, Activity activity) {
    // An empty number shows no toast and leaves the clipboard untouched; a null number throws
    // NullPointerException here.
    if (!phoneNumber.isEmpty()) {
      ClipboardManager clipboard =
          (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
      clipboard.setPrimaryClip(ClipData.newPlainText("", phoneNumber));
      Toast.makeText(activity, activity.getString(R.string.COPIED_PHONE_TOAST), Toast.LENGTH_LONG)
          .show();
    }
  }
}
