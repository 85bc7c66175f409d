/*
 * Positive-button handler for the extension dialog built by
 * CallActionHandler.showCallConfirmation. On click it dismisses the dialog, then has the owning
 * handler dial the stored URI and log the stored event when it is non-null.
 */
package com.google.android.apps.gmm.place.actions2;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.apps.gmm.analytics.InteractionEvent;

final class CallConfirmListener implements DialogInterface.OnClickListener {

  private final CallActionHandler owner;
  private final Uri uri;
  private final Activity activity;
  private final InteractionEvent ueParams;

  CallConfirmListener(CallActionHandler owner, Uri uri, Activity activity, InteractionEvent ueParams) {
    this.owner = owner;
    this.uri = uri;
    this.activity = activity;
    this.ueParams = ueParams;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    owner.dialNumber(uri, activity, ueParams);
  }
}
