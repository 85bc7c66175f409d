/*
 * Adapts a major event's place into the details model of a card whose actions start directions to
 * that place and reset the sheet. Its tap and long-tap logging params take a server VED from the
 * event's search result. Visibility and the directions launch both depend on bit 0x1000000 of the
 * event proto's flags. Many other members return fixed values: resource strings, cached drawables
 * and colors, EMPTY params or null. The public divided field picks the long-tap leaf VE and is
 * what isDivided reports.
 */
package com.google.android.apps.gmm.majorevents.hero;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodels.Details;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.base.viewmodels.EmptyDetails;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.api.DirectionsOptionsBuilder;
import com.google.android.apps.gmm.majorevents.events.MajorEvent;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.fuel.SearchResult2;
import com.google.maps.routing2.PlaceDetails;

/** Details model for the place of a major event, with a directions action. */
public final class EventPlaceCard implements DetailsModel {
  /**
   * Its eventProto supplies the flags, place details and search result, all read anew on every
   * call.
   */
  public MajorEvent event;
  /**
   * Public and not set by the constructor, so it stays false until a caller assigns it.
   */
  public boolean divided;

  private final Activity activity;
  /**
   * Lazy, so the directions API is obtained only when the directions action runs.
   */
  private final dagger.Lazy<DirectionsApi> directionsProvider;
  private final SheetController sheetController;

  public EventPlaceCard(MajorEvent event, Activity activity,
      dagger.Lazy<DirectionsApi> directionsProvider, SheetController sheetController) {
    this.activity = activity;
    this.directionsProvider = directionsProvider;
    this.sheetController = sheetController;
    this.event = event;
  }

  @Override
  public Boolean isVisible() {
    int bits = event.eventProto.flags;
    // This is the same flag bit that gates the directions launch in getPrimaryColor, so the card
    // is visible exactly when that action would start directions.
    return (bits & 0x1000000) == 0x1000000;
  }

  @Override
  public Boolean isEnabled() {
    // Throws on every call; callers must not ask this model whether it is enabled.
    throw new UnsupportedOperationException("This is not used in Major Events, yet.");
  }

  @Override
  public Boolean isSelectable() {
    return true;
  }

  @Override
  public DefaultInstanceHolder getPrimaryColor() {
    int bits = event.eventProto.flags;
    if ((bits & 0x1000000) == 0x1000000) {
      // Routing uses the default mode with waypoints built from the event's place details; a null
      // placeDetails is replaced by the default instance so fromPlaceDetails never receives null.
      DirectionsApi api = directionsProvider.get();
      DirectionsOptionsBuilder builder = DirectionsOptions.defaults()
          .setRoutingPreference(DirectionsMode.DEFAULT);
      PlaceDetails place = event.eventProto.placeDetails;
      if (place == null) {
        place = PlaceDetails.DEFAULT_INSTANCE;
      }
      Activity context = activity;
      Waypoint waypoint = Waypoint.fromPlaceDetails(place, context);
      // If fromPlaceDetails returns null, en.c() is passed instead of en.a(waypoint), and the
      // request is still started.
      api.start(builder
          .setWaypoints(waypoint != null ? en.a(waypoint) : en.c()).build());
    }
    // Returned whether or not directions were started, so also when the flag bit is clear.
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getSecondaryColor() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isBold() {
    return false;
  }

  @Override
  public DefaultInstanceHolder getTitleColor() {
    // Resets the sheet controller as a side effect before returning the shared instance.
    sheetController.reset();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public @f.a.a_2 Ue3LoggingParams getTapAction() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    // Tap and long tap differ only in the leaf VE: py here, pA or pz in getLongTapAction.
    builder.clientLeafVe = aq.py;
    SearchResult2 searchResult = this.event.eventProto.searchResult;
    // The search result title becomes serverVed only when bit 0 of its rank is set; a null
    // searchResult is read as the default instance, so neither read dereferences null.
    if (((searchResult == null ? SearchResult2.DEFAULT_INSTANCE : searchResult).rank & 1) != 0) {
      SearchResult2 serverResult = this.event.eventProto.searchResult;
      builder.serverVed = (serverResult == null ? SearchResult2.DEFAULT_INSTANCE : serverResult).title;
    }
    Ue3LoggingParams result = builder.build();
    // Logs, but still returns, params for which bf.a holds on both server fields and no leaf VE is
    // set.
    if (bf.a(result.serverEi) && bf.a(result.serverVed) && result.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return result;
  }

  @Override
  public @f.a.a_2 Ue3LoggingParams getLongTapAction() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    boolean isDivided = divided;
    // The boxing round trip leaves the value unchanged: true selects pA and false selects pz.
    builder.clientLeafVe = Boolean.valueOf(isDivided).booleanValue() ? aq.pA : aq.pz;
    SearchResult2 searchResult = this.event.eventProto.searchResult;
    if (((searchResult == null ? SearchResult2.DEFAULT_INSTANCE : searchResult).rank & 1) != 0) {
      SearchResult2 serverResult = this.event.eventProto.searchResult;
      builder.serverVed = (serverResult == null ? SearchResult2.DEFAULT_INSTANCE : serverResult).title;
    }
    Ue3LoggingParams result = builder.build();
    if (bf.a(result.serverEi) && bf.a(result.serverVed) && result.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return result;
  }

  @Override
  public com.google.android.apps.gmm.ai.logging.Ue3LoggingParams getOverflowAction() {
    // Returns null for the overflow action, while tap and long tap always return built params.
    return null;
  }

  @Override
  public @f.a.a_2 String getBadgeText() {
    // Resolved against the activity on each call, so it follows the current locale's NAVIGATION
    // string.
    return this.activity.getString(R.string.NAVIGATION);
  }

  @Override
  public String getFooter() {
    return activity.getString(R.string.PLACE_MORE_INFO);
  }

  @Override
  public String getHint() {
    return activity.getString(R.string.BOTTOM_SHEET_SHOW_MAP);
  }

  @Override
  public com.google.android.libraries.curvular.drawable.DrawableValue getLeadingImage() {
    // Leading and trailing images are cached resource drawables: the directions icon here and an
    // info outline icon below.
    return AndroidResource.cachedDrawable(R.drawable.ic_qu_directions_white);
  }

  @Override
  public com.google.android.libraries.curvular.drawable.DrawableValue getTrailingImage() {
    return AndroidResource.cachedDrawable(R.drawable.quantum_ic_info_outline_black_24);
  }

  @Override
  public Boolean isDivided() {
    return this.divided;
  }

  @Override
  public com.google.android.libraries.curvular.drawable.DrawableValue getOverlayImage() {
    // Overlay and accent images both return the same Typography button background.
    return Typography.quantumFlatBlueButtonBackground();
  }

  @Override
  public String getSubhint() {
    return null;
  }

  @Override
  public Boolean isFocused() {
    return false;
  }

  @Override
  public Details getDetails() {
    return new EmptyDetails();
  }

  @Override
  public DefaultInstanceHolder getSubtitleColor() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public ColorValue2 getPadding() {
    // Padding, margin and inset all resolve to the same cached color resource.
    return AndroidResource.cachedColor(R.color.qu_grey_white_1000);
  }

  @Override
  public com.google.android.libraries.curvular.drawable.DrawableValue getAccentImage() {
    return Typography.quantumFlatBlueButtonBackground();
  }

  @Override
  public com.google.android.libraries.curvular.drawable.DrawableValue getBackground() {
    return null;
  }

  @Override
  public ColorValue2 getMargin() {
    return AndroidResource.cachedColor(R.color.qu_grey_white_1000);
  }

  @Override
  public ColorValue2 getInset() {
    return AndroidResource.cachedColor(R.color.qu_grey_white_1000);
  }

  @Override
  public Integer getMaxLines() {
    return R.id.directions_button;
  }

  @Override
  public Ue3LoggingParams getPrimaryAction() {
    // Primary and secondary actions carry no logging; the directions start and the sheet reset
    // happen in getPrimaryColor and getTitleColor instead.
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public Ue3LoggingParams getSecondaryAction() {
    return Ue3LoggingParams.EMPTY;
  }

}
