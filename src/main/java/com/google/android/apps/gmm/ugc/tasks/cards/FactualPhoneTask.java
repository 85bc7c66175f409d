/*
 * Defines a moderation option that shows a phone number and, on devices able to dial, turns it
 * into a call action. canCallPhone checks two things: that the device has telephony hardware, and
 * that some activity handles ACTION_DIAL. Its answer controls the callout text, whether the option
 * is callable, what a click does and whether logging params exist. A click reports
 * PRIOR_RESEARCH_CALLED_PHONE to the listener and then opens the dialer with the stored text as
 * the number. The constructor passes every argument to ModerationOption unchanged.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.IntentRunnable;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.tasks.card.TaskCardSink;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.proto.PriorResearchAction;

import javax.annotation.Nullable;

public final class FactualPhoneTask extends ModerationOption {

  public FactualPhoneTask(Activity activity, @Nullable String exampleText, String
      serviceRoadName, boolean onlyQueryRoadNames, TaskCardSink roadNamingService) {
    super(activity, exampleText, serviceRoadName, onlyQueryRoadNames, roadNamingService);
  }

  @Override
  public Boolean isCallable() {
    return canCallPhone();
  }

  @Override
  public CharSequence getText() {
    // On a device that can dial, the number is wrapped in the callout string resource; otherwise
    // the raw number is shown.
    return canCallPhone() ? activity.getString(R.string.FACTUAL_MODERATION_PHONE_CALLOUT, text)
        : text;
  }

  @Override
  @Nullable
  public DrawableValue getIcon() {
    return AndroidResource.cachedDrawable(R.drawable.ic_qu_phone);
  }

  @Override
  public DefaultInstanceHolder onClick() {
    if (canCallPhone()) {
      // The listener is notified before the dialer is launched, so the action is recorded even if
      // the launch does nothing.
      listener.onTaskUpdate(PriorResearchAction.PRIOR_RESEARCH_CALLED_PHONE);
      // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
      // the call, and no call permission is needed.
      Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + text));
      ActivityLauncher launcher = new ActivityLauncher(activity);
      if (intent != null) {
        launcher.launch(new IntentRunnable(launcher, intent), intent);
      }
    }
    // Returns the same holder whether or not a dial was attempted.
    return DefaultInstanceHolder.INSTANCE;
  }

  private boolean canCallPhone() {
    // Both checks run again on every call, so the answer follows the apps currently installed
    // rather than a cached value.
    return activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
        && !activity.getPackageManager().queryIntentActivities(new Intent(
        Intent.ACTION_DIAL), 0).isEmpty();
  }

  @Override
  @Nullable
  public Ue3LoggingParams getLoggingParams() {
    // A number that cannot be dialed produces no logging params, matching the plain-text display.
    if (!isCallable()) {
      return null;
    }
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.CALL_PHONE;
    Ue3LoggingParams params = builder.build();
    // Logs an error when the event, server EI and server VED are all empty, but still returns the
    // params.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
