/*
 * Builds the view model for a bottom popup that promotes an app, from a TransitAgencyConfig. The
 * constructor resolves the logging params, image, accent color and three colors once, while the
 * description is rebuilt from the config's HTML label on every call. launchAction hides the popup
 * through BottomPopupManager, then either starts the promoted link or shows a failure toast.
 * dismiss only hides the popup. Unlike FullscreenNudge, there is no countdown and the description
 * is not gated by presenceBits.
 */
package com.google.android.apps.gmm.promotion.nudge;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.SpannableString;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.transition.popup.BottomPopupManager;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.text.ChartPadding;
import com.google.android.apps.gmm.promotion.intents.PromotionIntents;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.BitmapLoadingOptions;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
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

/** Model implementation for a nudge dialogue for promoting a native application. */
public final class NudgeModelImpl implements NudgeModel {
  /**
   * Used to hide the popup in both launchAction and dismiss.
   */
  private final BottomPopupManager actionHandler;
  private final Activity activity;
  private final TransitAgencyConfig promo;
  private final ToastManager toastController;
  private final Ue3LoggingParams titleParams;
  private final Ue3LoggingParams bodyParams;
  /**
   * Applied to the description each time getDescription runs.
   */
  private final int accentColor;
  private final ImageModel image;
  private final ColorValue2 backgroundColor;
  private final ColorValue2 titleColor;
  private final ColorValue2 descriptionColor;

  public NudgeModelImpl(Activity activity, BottomPopupManager actionHandler,
                        ToastManager toastController, TransitAgencyConfig promo) {
    this.actionHandler = actionHandler;
    this.promo = promo;
    this.activity = activity;
    this.toastController = toastController;
    ParamsBuilder2 titleBuilder = Ue3LoggingParams.builder();
    titleBuilder.serverTrackingId = promo.titleTrackingId;
    titleBuilder.serverTrackingToken = promo.titleTrackingToken;
    titleBuilder.clientLeafVe = EventCode.forNumber(promo.titleVeType);
    Ue3LoggingParams titleParams = titleBuilder.build();
    // Logs an error when serverEi and serverVed are empty and clientLeafVe is null, but keeps the
    // params.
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
    // With no URL, the bundled drawable is used directly. Otherwise the URL image is given the
    // same drawable as a resource, size 250, no load listener and downsampling turned off.
    if (promo.url.isEmpty()) {
      this.image = new ImageModel("",
          FifeImageMode.FULLY_QUALIFIED, R.drawable.ic_qu_maps_color_2015);
    } else {
      BitmapLoadingOptions bitmapOptions = new BitmapLoadingOptions();
      bitmapOptions.downsample = false;
      this.image = new ImageModel(promo.url, FifeImageMode.FULLY_QUALIFIED,
          AndroidResource.drawable(R.drawable.ic_qu_maps_color_2015), 250, true,
          null, bitmapOptions);
    }

    // Bit 0x2000000 marks a config-supplied accent color, read from promo.intervalMinutes;
    // otherwise the blue resource color is used.
    if ((promo.presenceBits & 0x2000000) == 0x2000000) {
      this.accentColor = promo.intervalMinutes;
    } else {
      this.accentColor = activity.getResources().getColor(R.color.qu_google_blue_500);
    }

    int bgColor = promo.backgroundColor;
    // A value of 0 means unset and falls back to a resource color; the background default here
    // differs from the one FullscreenNudge uses.
    this.backgroundColor = bgColor != 0 ? new ColorValue(bgColor) : AndroidResource.color(R.color.bar_promotion_background);

    int titleColor = promo.titleColor;
    this.titleColor = titleColor != 0 ? new ColorValue(titleColor) : AndroidResource.color(R.color.qu_black_alpha_87);

    int descriptionColor = promo.descriptionColor;
    this.descriptionColor = descriptionColor != 0 ? new ColorValue(descriptionColor) : AndroidResource.color(R.color.qu_black_alpha_54);
  }

  @Override
  public CharSequence getTitle() {
    return promo.name;
  }

  @Override
  public CharSequence getDescription() {
    // Parses and tints the label on every call, returning a new SpannableString each time. The
    // label is used even when presenceBits lacks 0x40, unlike in FullscreenNudge.
    SpannableString hyperlink = new SpannableString(Html.fromHtml(promo.label));
    ChartPadding.applyColor(hyperlink, accentColor);
    return hyperlink;
  }

  @Override
  public ImageModel getImage() {
    return image;
  }

  @Override
  public Boolean isDismissible() {
    // Only reported to the view; nothing in this class acts on fallbackEnabled.
    return promo.fallbackEnabled;
  }

  @Override
  public DefaultInstanceHolder launchAction() {
    // An empty locale skips everything, including hiding the popup.
    if (!promo.locale.isEmpty()) {
      Intent intent = PromotionIntents.createIntent(promo, activity);
      // Hides the popup before the resolve check, so it closes whether the app starts or the
      // failure toast is shown.
      actionHandler.hide();
      // Starts the activity only if some activity resolves for the intent with MATCH_DEFAULT_ONLY;
      // otherwise a long failure toast is shown.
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
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder dismiss() {
    // Always hides the popup, with no dismiss-only or fallbackEnabled check, unlike
    // FullscreenNudge.dismiss.
    actionHandler.hide();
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
}
