/*
 * Builds the view model for a full-screen promotion dialog from a TransitAgencyConfig. The
 * constructor resolves text, colors, image and UE3 logging params once, and chooses between a
 * timed dismiss countdown and an immediate dismiss button. Bits in presenceBits decide which
 * optional config fields are used, and any color left at zero falls back to a resource color. The
 * timer starts on the first getCountdownText call. CountdownListener, DismissAction and
 * ImageLoadListener then write into this object's public fields from their callbacks. launchAction
 * opens the promoted link or shows a failure toast, then calls d on the fragment manager.
 */
package com.google.android.apps.gmm.promotion.nudge;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.support.v4.app.z;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.text.ChartPadding;
import com.google.android.apps.gmm.promotion.intents.PromotionIntents;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.android.libraries.view.toast.Toast2;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.au.proto.TransitAgencyConfig;

import java.util.concurrent.TimeUnit;

/** Model implementation for a nudge dialogue for promoting a native application. */
public final class FullscreenNudge implements FullscreenNudgeModel {
  public final NudgeComponent dependencies;
  public final ViewModel host;
  /**
   * Set true when there is no countdown or the countdown has reached zero; dismiss does nothing
   * while it is false.
   */
  public boolean dismissOnly = false;

  public final Activity activity;
  private final TransitAgencyConfig promo;
  private final ToastManager toastController;
  private final z fragmentManager;
  private final Ue3LoggingParams titleParams;
  private final Ue3LoggingParams bodyParams;
  private final int accentColor;
  private final CharSequence description;
  private final CharSequence subtitle;
  private final ImageModel image;
  private final ColorValue2 backgroundColor;
  private final ColorValue2 titleColor;
  private final ColorValue2 descriptionColor;
  private final ColorValue2 buttonColor;
  public final boolean timed;
  /**
   * Dismiss button label, rewritten by CountdownListener and DismissAction as the countdown runs.
   */
  public String countdownText;
  /**
   * Updated by CountdownListener on each tick; stays 0 when no timer is built.
   */
  public long remainingMillis;
  /**
   * Null when the nudge is untimed or starts with zero remaining, so every use checks for null
   * first.
   */
  public CountDownTimer timer;
  /**
   * True when the config has no image URL; ImageLoadListener also writes it after an image loads.
   */
  public Boolean imageAbsent;
  /**
   * Keeps getCountdownText from starting the timer more than once.
   */
  private boolean timerStarted = false;

  /**
   * remainingMillis selects the countdown mode. A value of 0 means no countdown, a positive value
   * resumes with that many milliseconds, and a negative value starts from the config's
   * timeoutSeconds.
   */
  public FullscreenNudge(Activity activity, TransitAgencyConfig promo,
                         z fragmentManager,
                         ToastManager toastController,
                         NudgeComponent injectedDependencies,
                         long remainingMillis) {
    this.dependencies = injectedDependencies;
    this.activity = activity;
    this.promo = promo;
    this.toastController = toastController;
    ParamsBuilder2 titleBuilder = Ue3LoggingParams.builder();
    titleBuilder.serverTrackingId = promo.titleTrackingId;
    titleBuilder.serverTrackingToken = promo.titleTrackingToken;
    titleBuilder.clientLeafVe = EventCode.forNumber(promo.titleVeType);
    Ue3LoggingParams titleParams = titleBuilder.build();
    // Logs an error when serverEi and serverVed are empty and clientLeafVe is null, but the params
    // are kept either way.
    if (Strings.isNullOrEmpty(titleParams.serverEi)
        && Strings.isNullOrEmpty(titleParams.serverVed) && titleParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    this.titleParams = titleParams;
    ParamsBuilder2 bodyBuilder = Ue3LoggingParams.builder();
    bodyBuilder.serverTrackingId = promo.bodyTrackingId;
    bodyBuilder.serverTrackingToken = promo.bodyTrackingToken;
    bodyBuilder.clientLeafVe = EventCode.forNumber(promo.bodyVeType);
    Ue3LoggingParams bodyParams = bodyBuilder.build();
    // Same check as for the title params, applied to the body params.
    if (Strings.isNullOrEmpty(bodyParams.serverEi)
        && Strings.isNullOrEmpty(bodyParams.serverVed) && bodyParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    this.bodyParams = bodyParams;

    // Bit 0x2000000 marks a config-supplied accent color, which is read from
    // promo.intervalMinutes; without that bit, the blue resource color is used.
    this.accentColor = (promo.presenceBits & 0x2000000) != 0x2000000 ? activity.getResources().getColor(R.color.qu_google_blue_500)
        : promo.intervalMinutes;

    CharSequence description;
    // Without bit 0x40 the description is empty. Otherwise the label's HTML is parsed and wrapped
    // in a SpannableString so applyColor can tint it with the accent color.
    if ((promo.presenceBits & 0x40) != 0x40) {
      description = "";
    } else {
      description = new SpannableString(Html.fromHtml(promo.label));
      ChartPadding.applyColor((Spannable) description, this.accentColor);
    }
    this.description = description;

    CharSequence subtitle;
    // Follows the same rule as the description, gated by bit 0x1000000.
    if ((promo.presenceBits & 0x1000000) != 0x1000000) {
      subtitle = "";
    } else {
      subtitle = new SpannableString(Html.fromHtml(promo.subtitle));
      ChartPadding.applyColor((Spannable) subtitle, this.accentColor);
    }
    this.subtitle = subtitle;

    // A color value of 0 is treated as unset and picks the resource default; each of the four
    // colors has its own default.
    int bgColor = promo.backgroundColor;
    this.backgroundColor = bgColor != 0 ? new ColorValue(bgColor) : AndroidResource.color(R.color.qu_grey_white_1000);

    int titleColor = promo.titleColor;
    this.titleColor = titleColor != 0 ? new ColorValue(titleColor) : AndroidResource.color(R.color.qu_black_alpha_87);

    int descriptionColor = promo.descriptionColor;
    this.descriptionColor = descriptionColor != 0 ? new ColorValue(descriptionColor) : AndroidResource.color(R.color.qu_black_alpha_54);

    int buttonColor = promo.buttonColor;
    this.buttonColor = buttonColor != 0 ? new ColorValue(buttonColor) : AndroidResource.color(R.color.qu_google_blue_500);

    // With no URL, the image model gets the bundled drawable and no listener. Otherwise the URL
    // image is given the background color, size 250 and an ImageLoadListener bound to this nudge.
    if (promo.url.isEmpty()) {
      this.imageAbsent = true;
      this.image = new ImageModel("",
          FifeImageMode.FULLY_QUALIFIED, R.drawable.ic_qu_maps_color_2015);
    } else {
      this.imageAbsent = false;
      this.image = new ImageModel(promo.url,
          FifeImageMode.FULLY_QUALIFIED,
          backgroundColor, 250, true,
          new ImageLoadListener(this), null);
    }

    // Timed only when bit 0x400000 is set and timeoutSeconds is positive; for example, the bit set
    // with timeoutSeconds 0 gives an untimed nudge.
    this.timed = ((promo.presenceBits & 0x400000) != 0x400000) ? false : promo.timeoutSeconds > 0;
    // No timer is built in this case, and the button shows the plain dismiss label from the start.
    if (remainingMillis == 0 || !this.timed) {
      this.countdownText = activity.getResources().getString(R.string.DISMISS);
      this.dismissOnly = true;
    } else {
      if (remainingMillis > 0) {
        this.remainingMillis = remainingMillis;
      } else {
        this.remainingMillis = TimeUnit.SECONDS.toMillis(this.promo.timeoutSeconds);
      }
      // The timer reports each tick to CountdownListener and its end to DismissAction, and both
      // write back into this object.
      this.timer = new NudgeCountdownTimer(this.remainingMillis, new CountdownListener(this),
          new DismissAction(this));
      // Uses the same rounding as CountdownListener, so 12400 ms gives a starting label of 12
      // seconds.
      int countdownSeconds = Math.round(this.remainingMillis / 1000f);
      this.countdownText = this.activity.getResources()
          .getString(R.string.NUDGEBAR_FULLSCREEN_DISMISS_WITH_SECONDS, countdownSeconds);
    }
    // The helper classes pass host to CurvularViews.unbind after changing fields.
    this.host = this;
    this.fragmentManager = fragmentManager;
  }

  @Override
  public CharSequence getCountdownText() {
    // The timer starts on the first read of the label rather than in the constructor; later calls
    // only return the current text.
    if (!timerStarted) {
      if (timer != null) {
        timer.start();
        timerStarted = true;
      }
    }
    return this.countdownText;
  }


  @Override
  public CharSequence getTitle() {
    return promo.name;
  }

  @Override
  public CharSequence getConfirmText() {
    // Bit 0x800000 marks config-supplied confirm text; otherwise the YES_BUTTON string is used.
    return (promo.presenceBits & 0x800000) != 0x800000 ? activity.getResources().getString(R.string.YES_BUTTON) : promo.confirmText;
  }

  @Override
  public Boolean isImageAbsent() {
    return this.imageAbsent;
  }

  @Override
  public CharSequence getDescription() {
    return description;
  }

  @Override
  public ImageModel getImage() {
    return image;
  }

  @Override
  public Boolean isDismissible() {
    return promo.fallbackEnabled;
  }

  @Override
  public DefaultInstanceHolder launchAction() {
    // Cancelled first so no later tick rewrites the label after launching.
    if (timer != null) {
      timer.cancel();
    }

    // The locale field is the URI that PromotionIntents.createIntent parses into the intent's
    // data; if it is empty, nothing is launched.
    if (!promo.locale.isEmpty()) {
      Intent intent = PromotionIntents.createIntent(promo, activity);
      // Checks that some activity accepts the intent before starting it; if none does, a long
      // toast is shown instead.
      if (activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
          != null) {
        activity.startActivity(intent);
      } else {
        ToastBuilder toastBuilder = Toast2.builder(toastController);
        String text = activity.getString(R.string.FAILED_TO_LAUNCH_APPLICATION);
        toastBuilder.text = text;
        ToastDuration len = ToastDuration.LONG;
        if (len == null) {
          throw new NullPointerException();
        }
        toastBuilder.duration = len;
        // Build the toast then show it.
        ToastQueue toastQueue = toastBuilder.manager.queue;
        Toast2 toast = new Toast2(toastBuilder);
        toastController.show(toast);
      }
    }
    // Runs whether or not anything was launched, including when the locale is empty.
    fragmentManager.d();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder dismiss() {
    // Acts only when dismissOnly is set and fallbackEnabled is false; in every other case the call
    // has no effect.
    if (dismissOnly) {
      if (!promo.fallbackEnabled) {
        fragmentManager.d();
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getTitleParams() {
    return titleParams;
  }

  @Override
  public Ue3LoggingParams getBodyParams() {
    return bodyParams;
  }

  @Override
  public ColorValue2 getBackgroundColor() {
    return backgroundColor;
  }

  @Override
  public ColorValue2 getTitleColor() {
    return titleColor;
  }

  @Override
  public ColorValue2 getDescriptionColor() {
    return descriptionColor;
  }

  @Override
  public CharSequence getSubtitle() {
    return subtitle;
  }

  @Override
  public ColorValue2 getButtonColor() {
    return buttonColor;
  }

  @Override
  public Boolean isCloseable() {
    // Closeable exactly when bit 0x40000 of presenceBits is set.
    return (promo.presenceBits & 0x40000) == 0x40000;
  }


  @Override
  public Boolean isDismissOnly() {
    return dismissOnly;
  }
}
