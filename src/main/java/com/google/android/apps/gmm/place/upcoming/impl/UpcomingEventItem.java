/*
 * Wraps one event proto as a list item: the text getters read fields of the proto, the image is
 * built on each call, and a click opens the URL held in the event's coordinates message. Each item
 * derives its own logging params from the card's params passed in at construction.
 */
package com.google.android.apps.gmm.place.upcoming.impl;

import android.content.Context;
import android.net.Uri;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.place.upcoming.api2.UpcomingEventItemModel;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.Details;
import com.google.maps.proto.LatLngPoint2;

/**
 * Model for each of the upcoming event items listed on the place card.
 */
public final class UpcomingEventItem implements UpcomingEventItemModel {

  /**
   * Constant indicating the maximum number of event items the header in the place card lists.
   */
  public static final int MAX_ITEM_COUNT_IN_LIST = 3;

  private final Context context;
  private final Details event;
  private final Ue3LoggingParams ue3Params;

  public UpcomingEventItem(Context context, Details event, Ue3LoggingParams parentParams) {
    this.context = context;
    this.event = event;

    // Starts from the card's params and replaces the leaf visual element with
    // PLACE_UPCOMING_EVENT; an invalid result is logged but still kept.
    ParamsBuilder2 params = Ue3LoggingParams.toBuilder(parentParams);
    params.clientLeafVe = EventCode.PLACE_UPCOMING_EVENT;
    Ue3LoggingParams build = params.build();
    if (bf.a(build.serverEi)
        && bf.a(build.serverVed)
        && build.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = build;
  }

  @Override
  public final CharSequence getTitle() {
    return this.event.description;
  }

  @Override
  public final CharSequence getSubtitle() {
    return this.event.title;
  }

  @Override
  public final ActionResult onClick() {
    LatLngPoint2 coordinates = this.event.coordinates;
    // A missing coordinates message falls back to LatLngPoint2.DEFAULT_INSTANCE, so the URL is
    // read from that instance rather than failing.
    String eventUrl = (coordinates == null ? LatLngPoint2.DEFAULT_INSTANCE : coordinates).url;
    openUrl(this.context, eventUrl);
    return ActionResult.INSTANCE;
  }

  private static void openUrl(Context context, String url) {
    ActivityLauncher launcher = new ActivityLauncher(context);
    // Nothing is launched when bf.a(url) is true or Uri.parse returns null; otherwise the launcher
    // runs a view of the URI, with its string form as the fallback.
    boolean valid = !bf.a(url);
    if (valid) {
      Uri uri = Uri.parse(url);
      if (uri != null) {
        launcher.runWithFallback(new UriViewRunnable(launcher, uri), uri.toString());
      }
    }
  }

  @Override
  public final Ue3LoggingParams getUe3Params() {
    return this.ue3Params;
  }

  @Override
  public final ImageModel getImage() {
    boolean isTwoColumn = true;

    // Builds a new ImageModel on each call from the event's summary field, with the generic flag
    // drawable as the third argument.
    return new ImageModel(
        this.event.summary,
        FifeImageMode.FULLY_QUALIFIED,
        AndroidResource.cachedDrawable(R.drawable.ic_generic_flag_24),
        250,
        isTwoColumn,
        null, null);
  }
}
