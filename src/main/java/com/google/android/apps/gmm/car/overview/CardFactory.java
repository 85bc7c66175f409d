/*
 * Builds one car Suggestion for a destination waypoint. It encodes the waypoint into a
 * google.navigation URI and wraps that URI in a VIEW intent aimed at this app's own package,
 * carrying the ved and ei extras. It then fills a SuggestionBuilder with title, subtitle, route,
 * time and entry point data. CarEventLogger later reads those intent extras to decide whether a
 * suggestion was already logged.
 */
package com.google.android.apps.gmm.car.overview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.gmm.car.suggestion.Suggestion;
import com.google.android.apps.gmm.car.suggestion.SuggestionBuilder;
import com.google.android.apps.gmm.car.suggestion.SuggestionBuilderImpl;
import com.google.android.apps.gmm.externalintent.LoggingSourceCodes;
import com.google.android.apps.gmm.intent.util.UrlMetadata;
import com.google.android.apps.gmm.intent.util.UrlParams;
import com.google.android.apps.gmm.intent.util.WaypointUrlAppender;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.common.c.en;
import com.google.maps.api.directions.options.TravelMode;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.Tags;

/**
 * Creates {@link Suggestion}.
 */
public class CardFactory {

  public final Context context;

  public CardFactory(Context context) {
    if (context == null) {
      throw new NullPointerException();
    }
    this.context = context;
  }

  /**
   * eta feeds both the suggestion index and the formatted duration. day feeds both the URI index
   * parameter and setEta.
   */
  final Suggestion createCard(Waypoint destination, int eta, Tags tags,
      en<LatLng2> path, String formattedEta, @f.a.a_2 String sourceCode, int day, String ved,
      String ei) {
    // travelMode is always DRIVE here, so the mode parameter below is never added.
    TravelMode travelMode = TravelMode.DRIVE;
    Integer index = day;
    EntityType entityType = destination.entityType;
    UrlMetadata urlMetadata = new UrlMetadata();
    urlMetadata.mapElements = new Waypoint[]{destination};
    urlMetadata.entityType = travelMode;
    urlMetadata.displayName = sourceCode;
    // rank is the day argument boxed. A negative value leaves out the index parameter: day 3 adds
    // index=3, while day -1 adds none.
    urlMetadata.rank = index;
    urlMetadata.entityId = entityType;

    Uri.Builder builder = new Uri.Builder().scheme("google.navigation").path("/").authority("")
        .fragment("");
    Waypoint[] mapElements = urlMetadata.mapElements;
    int length = mapElements.length;
    // The separator is non-null only when there is more than one waypoint, which the
    // single-element array built above never has.
    String str6 = length > 1 ? "" : null;
    for (int i = 0; i < length; i++) {
      WaypointUrlAppender.appendWaypoint(mapElements[i], builder, str6, "q", "ll", "title",
          "token");
    }

    if (urlMetadata.entityType != null && urlMetadata.entityType != TravelMode.DRIVE) {
      builder.appendQueryParameter("mode", UrlParams.travelModeToLetterExtended(urlMetadata
          .entityType));
    }

    // The source code goes into the entry parameter only when it is non-null and non-empty.
    if (urlMetadata.displayName != null && urlMetadata.displayName.length() > 0) {
      builder.appendQueryParameter("entry", urlMetadata.displayName);
    }

    if (urlMetadata.rank != null && urlMetadata.rank >= 0) {
      builder.appendQueryParameter("index", Integer.toString(urlMetadata.rank));
    }

    // Only home and work waypoints get an et parameter: eth for home and etw for work.
    if (urlMetadata.entityId != null && (urlMetadata.entityId == EntityType.ENTITY_TYPE_HOME || urlMetadata.entityId == EntityType.ENTITY_TYPE_WORK)) {
      String str7 = urlMetadata.entityId == EntityType.ENTITY_TYPE_HOME ? "eth" : null;
      String str9 = urlMetadata.entityId == EntityType.ENTITY_TYPE_WORK ? "etw" : str7;
      builder.appendQueryParameter("et", str9);
    }
    Uri uri = builder.build();

    Intent intent = new Intent("android.intent.action.VIEW", uri);
    // Limiting the intent to this app's package keeps the VIEW action from resolving to another
    // app.
    intent.setPackage(this.context.getPackageName());
    intent.putExtra("GoogleMapsSource", true);
    // Empty ved or ei values are not stored. CarEventLogger then reads them back as null, which it
    // treats as equal to another null.
    if (!TextUtils.isEmpty(ved)) {
      intent.putExtra("ved", ved);
    }
    if (!TextUtils.isEmpty(ei)) {
      intent.putExtra("ei", ei);
    }
    // Several of these defaults are set again further down the chain.
    SuggestionBuilder builder2 = new SuggestionBuilderImpl().setHasRoute(false)
        .setEntityType(EntityType.ENTITY_TYPE_DEFAULT).setWaypoints(en.c())
        .setUrl("")
        .setIndex(0);
    // The title falls back from display name to name to label, each tried only when the previous
    // one is null.
    String c2 = destination.getDisplayName(this.context.getResources());
    if (c2 == null) {
      c2 = destination.getName();
      if (c2 == null) {
        c2 = destination.getLabel(true);
      }
    }

    SuggestionBuilder builder3 = builder2.setTitle(c2)
        .reset()
        .setPlaceInfo(destination.placeInfo)
        .setSubtitle(uri.toString());
    // hasRoute is true only for a non-empty path, and the index field receives eta.
    SuggestionBuilder builder4 = builder3.setIntent(intent)
        .setHasRoute(!path.isEmpty())
        .setIndex(eta);
    // An eta of -1 gives an empty string. Any other value is formatted as a duration and stored
    // through setUrl.
    String str8 = eta != -1
        ? TimeFormatter.formatDurationSpanned(this.context.getResources(), eta, DayCodes.DAY_2)
            .toString()
        : "";
    SuggestionBuilder builder5 = builder4.setUrl(str8)
        .setTraffic(tags)
        .setWaypoints(path)
        .setFormattedEta(formattedEta)
        .setEntryPoint(LoggingSourceCodes.fromSourceCode(sourceCode));
    // setEta receives day, not eta, and the entity type is replaced with the destination's own.
    return builder5.setEta(day).setEntityType(destination.entityType).build();
  }

  static {
    CardFactory.class.getSimpleName();
  }
}
