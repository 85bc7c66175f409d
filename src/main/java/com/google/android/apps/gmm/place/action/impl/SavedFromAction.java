/*
 * Backs a toggle row that, for a place saved from an outside source, shows a "saved from" label
 * and opens that source's web page on click. isChecked gates the rest: getLabel and isVisible
 * return empty or false unless it is true, and isVisible also needs a source URL. Each method
 * fetches the place from the supplier again, and the supplier and loggingParams fields are left
 * null by the constructor, so they must be assigned before the row gives useful answers.
 */
package com.google.android.apps.gmm.place.action.impl;

import android.app.Activity;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.webkit.URLUtil;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.place.action.api.ActionToggleViewModel;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.au.proto.RouteDetails;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.sb;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class SavedFromAction implements ActionToggleViewModel {

  private final Activity activity;
  private final EventLogger clickLogger;
  private final HereManager locationLogger;

  /**
   * Every method treats a null supplier or a null place as nothing to show or do.
   */
  @Nullable
  public ResultCallback<Place> placemarkSupplier;
  @Nullable
  public Ue3LoggingParams loggingParams;

  @Inject
  public SavedFromAction(Activity activity, EventLogger clickLogger, HereManager locationLogger) {
    this.activity = activity;
    this.clickLogger = clickLogger;
    this.locationLogger = locationLogger;
  }

  @Override
  public final Boolean isChecked() {
    final Place place = this.placemarkSupplier != null ? this.placemarkSupplier.get() : null;
    if (place == null) {
      return false;
    }
    // The details message is read with RouteDetails as its default, and a missing source
    // submessage falls back to sb.a before flag j is tested.
    sb source = place.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).au;
    if (!(source == null ? sb.a : source).j) {
      return false;
    }
    // ensureLoaded runs before savedSourceName or savedSourceUrl is read, in every method here.
    place.ensureLoaded();
    return !bf.a(place.savedSourceName);
  }

  @Override
  public final CharSequence getLabel() {
    CharSequence result = "";
    final Place place = this.placemarkSupplier != null ? this.placemarkSupplier.get() : null;
    if (isChecked()) {
      if (place != null) {
        place.ensureLoaded();
        String text = place.savedSourceName;
        String message = activity.getString(R.string.SAVED_FROM, text);
        // Only a label whose source also has a URL gets the blue span, so the color appears
        // exactly when getAction has a URL it may open.
        if (isVisible()) {
          int color = activity.getResources().getColor(R.color.quantum_googblue);
          // The span covers the first occurrence of the source name in the formatted message; for
          // a message "Saved from Cafe" and the name "Cafe", start is 11 and end is 15.
          int start = message.indexOf(text);
          int end = start + text.length();
          SpannableString spannedString = new SpannableString(message);
          spannedString.setSpan(new ForegroundColorSpan(color), start, end, 0);
          result = spannedString;
        } else {
          result = message;
        }
      }
    }
    return result;
  }

  @Override
  public final Boolean isVisible() {
    final Place place = this.placemarkSupplier != null ? this.placemarkSupplier.get() : null;
    if (!isChecked() || place == null) {
      return false;
    }
    place.ensureLoaded();
    return !bf.a(place.savedSourceUrl);
  }

  @Override
  public final dk getAction() {
    final Place place = this.placemarkSupplier != null ? this.placemarkSupplier.get() : null;
    if (place != null) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = aq.Si;
      Ue3LoggingParams params = builder.build();
      // Report parameters that carry neither ids nor extra data.
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.logError("Attempted to build invalid UE3 params.");
      }
      // The click is logged and recorded before the URL check, so it counts even when nothing
      // opens.
      clickLogger.logParams(params);
      locationLogger.recordInteraction(place, com.google.x.a.a.n.f, aq.Si);
      place.ensureLoaded();
      String uri = place.savedSourceUrl;
      if (!bf.a(uri) && URLUtil.isValidUrl(uri) &&
          (URLUtil.isHttpUrl(uri) || URLUtil.isHttpsUrl(uri))) {
        ActivityLauncher launcher = new ActivityLauncher(activity);
        final Uri uriValue;
        if (!bf.a(uri)) {
          uriValue = Uri.parse(uri);
          if (uriValue != null) {
            launcher.runWithFallback(new UriViewRunnable(launcher, uriValue), uriValue.toString());
          }
        }
      }
    }
    return dk.a;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getUeParams() {
    return this.loggingParams;
  }
}
