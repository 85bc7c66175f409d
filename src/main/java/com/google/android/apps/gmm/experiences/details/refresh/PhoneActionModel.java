/*
 * Phone action for a place's number: available only with a number and telephony, it dials the
 * number's tel URI when telephony exists and otherwise copies the plain number to the clipboard
 * and shows a toast.
 */
package com.google.android.apps.gmm.experiences.details.refresh;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.apps.gmm.place.actions2.CallActionHandler;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;
import com.google.maps.proto.entity.PhoneNumber;

import javax.inject.Inject;

public final class PhoneActionModel implements ActionModel {

  private final Activity activity;
  private final CallActionHandler placeUtil;
  /**
   * Starts absent and is not set anywhere in this class; while absent, isAvailable is false and
   * both actions do nothing.
   */
  public Optional<PhoneNumber> placeOptional;

  @Inject
  public PhoneActionModel(Activity activity, CallActionHandler placeUtil) {
    this.activity = activity;
    this.placeUtil = placeUtil;
    this.placeOptional = (Optional<PhoneNumber>) (Optional) Optional.absent();
  }

  @Override
  public final Boolean isAvailable() {
    return this.placeOptional.isPresent() && CallActionHandler.hasTelephony(this.placeUtil.activity);
  }

  @Override
  public final void execute() {
    if (this.placeOptional.isPresent()) {
      if (CallActionHandler.hasTelephony(this.placeUtil.activity)) {
        this.placeUtil.dialNumber(Uri.parse(this.placeOptional.get().telUri), this.activity, null);
      } else {
        this.copyPhoneNumber();
      }
    }
  }

  @Override
  public void copyPhoneNumber() {
    if (this.placeOptional.isPresent()) {
      ((ClipboardManager) this.activity.getSystemService("clipboard"))
          .setPrimaryClip(ClipData.newPlainText("", this.placeOptional.get().number));
      Activity context = this.activity;
      Toast.makeText(context, context.getString(R.string.COPIED_PHONE_TOAST), 1).show();
    }
  }
}
