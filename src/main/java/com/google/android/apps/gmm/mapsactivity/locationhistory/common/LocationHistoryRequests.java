/*
 * Static helpers that assemble Location History list items and route protos.
 * createPersonalPlaceItem builds a clickable view model with a localized subtitle and logging
 * params. buildPlaceInfo turns route details into a PlaceInfo. buildRouteLegFromRange wraps a
 * PlaceInfo and a range's two bounds into segments and hands them to buildRouteLeg, which adds the
 * open-ended marking. Every proto starts from its default instance's builder, and a presence bit
 * is set next to each field written.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import android.content.res.Resources;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.defaults.BaseViewModelBuilder;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.Endedness;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.au.proto.RouteDetails;
import com.google.common.base.Optional;
import com.google.common.logging.aq;
import com.google.maps.proto.BoundsMessage;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.proto.PlaceInfoBuilder;
import com.google.maps.proto.Place2;
import com.google.maps.proto.PlaceBuilder2;
import com.google.maps.proto.RangeMessage;
import com.google.maps.proto.RouteLeg2;
import com.google.maps.proto.RouteLegBuilder2;
import com.google.maps.proto.RouteSegment3;
import com.google.maps.proto.RouteSegmentBuilder2;

/**
 * Builders for Location History view models and route protos.
 */
public class LocationHistoryRequests {
  public static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a(
          "com/google/android/apps/gmm/mapsactivity/locationhistory/common/ax");

  @f.b.a_2
  public LocationHistoryRequests() {
  }

  /**
   * Creates the item that offers to create a personal place.
   */
  public static ExtendedItem createPersonalPlaceItem(Resources resources, Runnable action) {
    // The click runnable is attached first, and the localized subtitle is then set on the same
    // builder.
    BaseViewModelBuilder builder =
        (ViewModelBuilder) new ViewModelBuilder().setClickRunnable(action);
    builder.subtitle = resources.getString(R.string.MAPS_ACTIVITY_CREATE_A_PERSONAL_PLACE);
    BaseViewModelBuilder subtitledBuilder = (ViewModelBuilder) builder;
    // Only the client event code is set. The warning fires only if the server fields are empty and
    // that code is null.
    aq eventCode = aq.apX;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams loggingParams = paramsBuilder.build();
    if (com.google.common.a.bf.a(loggingParams.serverEi)
        && com.google.common.a.bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    subtitledBuilder.loggingParams = loggingParams;
    // The item carries the empty view model, so only the subtitle, click action and logging params
    // define it.
    return ((ViewModelBuilder)
            ((ViewModelBuilder) subtitledBuilder).setViewModel(ViewModel.EMPTY_VIEW_MODEL))
        .build();
  }

  /**
   * A null info throws NullPointerException before any segment is built. One place message holding
   * info is shared by both segments. range.end becomes the arrival segment and range.start the
   * departure segment; each falls back to the default bounds when missing.
   */
  public static RouteLeg2 buildRouteLegFromRange(
      RangeMessage range, PlaceInfo info, Endedness endedness, long endTimestamp) {
    PlaceBuilder2 placeBuilder = (PlaceBuilder2) Place2.DEFAULT_INSTANCE.a(br.e, null);
    placeBuilder.G();
    Place2 placeMessage = (Place2) placeBuilder.b_3;
    if (info == null) {
      throw new NullPointerException();
    }
    placeMessage.placeInfo = info;
    // Bit value 1 marks placeInfo as set; in each segment below, 1 marks location and 2 marks
    // place.
    placeMessage.presenceBits |= 1;
    Place2 place = (Place2) placeBuilder.L();

    RouteSegmentBuilder2 endBuilder =
        (RouteSegmentBuilder2) RouteSegment3.DEFAULT_INSTANCE.a(br.e, null);
    BoundsMessage end = range.end;
    if (end == null) {
      end = BoundsMessage.DEFAULT_INSTANCE;
    }
    endBuilder.G();
    RouteSegment3 endLocationMessage = (RouteSegment3) endBuilder.b_3;
    if (end == null) {
      throw new NullPointerException();
    }
    endLocationMessage.location = end;
    endLocationMessage.presenceBits |= 1;
    endBuilder.G();
    RouteSegment3 endPlaceMessage = (RouteSegment3) endBuilder.b_3;
    if (place == null) {
      throw new NullPointerException();
    }
    endPlaceMessage.place = place;
    endPlaceMessage.presenceBits |= 2;
    RouteSegment3 endSegment = (RouteSegment3) endBuilder.L();

    RouteSegmentBuilder2 startBuilder =
        (RouteSegmentBuilder2) RouteSegment3.DEFAULT_INSTANCE.a(br.e, null);
    BoundsMessage start = range.start;
    if (start == null) {
      start = BoundsMessage.DEFAULT_INSTANCE;
    }
    startBuilder.G();
    RouteSegment3 startLocationMessage = (RouteSegment3) startBuilder.b_3;
    if (start == null) {
      throw new NullPointerException();
    }
    startLocationMessage.location = start;
    startLocationMessage.presenceBits |= 1;
    startBuilder.G();
    RouteSegment3 startPlaceMessage = (RouteSegment3) startBuilder.b_3;
    if (place == null) {
      throw new NullPointerException();
    }
    startPlaceMessage.place = place;
    startPlaceMessage.presenceBits |= 2;
    RouteSegment3 startSegment = (RouteSegment3) startBuilder.L();
    return buildRouteLeg(endSegment, startSegment, endedness, endTimestamp);
  }

  /**
   * Builds a {@link RouteLeg2} from the two segments. For open-ended legs the departure segment
   * gets the given end time and the leg is marked open-ended.
   *
   * @param endedness Whether the maps activity is open ended
   * @param departureEndTime The end time set on the departure of an open-ended leg
   */
  public static RouteLeg2 buildRouteLeg(
      RouteSegment3 arrivalSegment, RouteSegment3 departureSegment, Endedness endedness,
      long departureEndTime) {
    // Only open-ended legs have their departure segment rebuilt with presence bit 4 and endTime
    // set to departureEndTime. Closed legs keep the departure segment as given and ignore
    // departureEndTime.
    boolean openEnded = endedness == Endedness.OPEN_ENDED;
    if (openEnded) {
      bl copyBuilder = (bl) departureSegment.a(br.e, null);
      copyBuilder.G();
      bk copyMessage = copyBuilder.b_3;
      ds.a.a(copyMessage.getClass()).b(copyMessage, departureSegment);
      RouteSegmentBuilder2 segmentBuilder = (RouteSegmentBuilder2) copyBuilder;
      segmentBuilder.G();
      RouteSegment3 segmentMessage = (RouteSegment3) segmentBuilder.b_3;
      segmentMessage.presenceBits |= 4;
      segmentMessage.endTime = departureEndTime;
      departureSegment = (RouteSegment3) segmentBuilder.L();
    }
    RouteLegBuilder2 legBuilder = (RouteLegBuilder2) RouteLeg2.DEFAULT_INSTANCE.a(br.e, null);
    legBuilder.G();
    RouteLeg2 arrivalMessage = (RouteLeg2) legBuilder.b_3;
    if (arrivalSegment == null) {
      throw new NullPointerException();
    }
    // Arrival is recorded with bit 2 and departure with bit 4; a null segment throws before the
    // leg is built.
    arrivalMessage.arrival = arrivalSegment;
    arrivalMessage.presenceBits |= 2;
    legBuilder.G();
    RouteLeg2 departureMessage = (RouteLeg2) legBuilder.b_3;
    if (departureSegment == null) {
      throw new NullPointerException();
    }
    departureMessage.departure = departureSegment;
    departureMessage.presenceBits |= 4;
    legBuilder.G();
    RouteLeg2 openEndedMessage = (RouteLeg2) legBuilder.b_3;
    // Bit 8 is set in both cases, so a closed leg carries an explicit false rather than an unset
    // field.
    openEndedMessage.presenceBits |= 8;
    openEndedMessage.openEnded = openEnded;
    return (RouteLeg2) legBuilder.L();
  }

  /**
   * The feature id comes from LocationHistoryUtil.getPlaceLabel. When it is absent, a message is
   * logged and the default PlaceInfo is returned with no fields set. When present, the id is
   * stored with bit 1, and the notes are copied into the description with bit 4 only when hasNotes
   * is true. A set flag with null notes throws NullPointerException.
   */
  public static PlaceInfo buildPlaceInfo(RouteDetails routeDetails) {
    PlaceInfoBuilder builder = (PlaceInfoBuilder) PlaceInfo.DEFAULT_INSTANCE.a(br.e, null);
    Optional<String> featureIdOptional = LocationHistoryUtil.getPlaceLabel(routeDetails);
    if (featureIdOptional.isPresent()) {
      String featureId = featureIdOptional.get();
      builder.G();
      PlaceInfo featureIdMessage = (PlaceInfo) builder.b_3;
      if (featureId == null) {
        throw new NullPointerException();
      }
      featureIdMessage.presenceBits |= 1;
      featureIdMessage.featureId = featureId;
      if (routeDetails.hasNotes) {
        String notes = routeDetails.notes;
        builder.G();
        PlaceInfo descriptionMessage = (PlaceInfo) builder.b_3;
        if (notes == null) {
          throw new NullPointerException();
        }
        descriptionMessage.presenceBits |= 4;
        descriptionMessage.description = notes;
      }
      return (PlaceInfo) builder.L();
    } else {
      Logger.logMessage("Got a tactile place without a feature id");
      return PlaceInfo.DEFAULT_INSTANCE;
    }
  }
}
