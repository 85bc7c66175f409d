/*
 * Handles the dialog's allow button: it stores consent when never-ask-again is checked, then
 * starts an activity to send the recorded track file with its two endpoints.
 */
package com.google.android.apps.gmm.transit.go.record;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.widget.Toast;

import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.transit.go.screenstate.SendTrackIntents;

final class AllowClickListener implements DialogInterface.OnClickListener {
  private final SendTrackConsentDialogFragment fragment;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Only a checked box persists the choice; otherwise the stored setting is left as it was.
    if (this.fragment.neverAskAgain) {
      this.fragment.preferences.setBoolean(SettingKey.transitSendTrackConsent, true);
    }
    y host = this.fragment.z_3;
    Context ctx = host != null ? (s) host.a : null;
    Intent intent = SendTrackIntents.newSendTrackIntent(this.fragment.startPoint, this.fragment.endPoint, "", this.fragment.etFile);
    // The new-task flag is needed whenever the starting context is not an activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // If starting the activity throws, a long toast reports the failure instead of letting the
    // exception escape.
    try {
      ctx.startActivity(intent);
    } catch (Exception e) {
      Toast.makeText(ctx, "Unable to send track using Gmail", Toast.LENGTH_LONG).show();
    }
  }

  AllowClickListener(SendTrackConsentDialogFragment fragment) {
    this.fragment = fragment;
  }
}
