/*
 * Presents one departure of a transit line as a TransitStopModel row. Each getter reads the
 * departure record update, whose flags bits tell which optional time and platform fields are set,
 * and formats the result through the host card's activity. Departure time prefers the estimated
 * value over the scheduled one, and arrival time prefers the realtime value over the scheduled
 * one. The realtime status is worked out again on every call from both departure times and the
 * record's status code. getStopLabel also opens the station screen through the host's trip info.
 */
package com.google.android.apps.gmm.directions.transitline.view;

import android.text.Spanned;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.api.LineRenderableSet;
import com.google.android.apps.gmm.directions.api.StartTransitStationParams;
import com.google.android.apps.gmm.directions.station.departures.DepartureUtils;
import com.google.android.apps.gmm.directions.station.departures.TransitTimeUtil;
import com.google.android.apps.gmm.directions.departure.TimelinessUtil;
import com.google.android.apps.gmm.directions.transitline.TransitLineRoot;
import com.google.android.apps.gmm.directions.transitline.model.TransitStopModel;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.ItineraryShiftStatus;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TileRequest3;
import com.google.maps.proto.TileSlice;
import com.google.maps.routing2.Address2;
import com.google.maps.proto.routing.RealtimeAvailability;
import com.google.maps.routing2.TimeInfo;
import com.google.maps.proto.routing.Timeliness;

import javax.annotation.Nullable;

import org.b.a.u;

public final class TransitLineItemPresenter implements TransitStopModel {

  /**
   * The departure record. A time message that is absent is read as TimeInfo.DEFAULT_INSTANCE, so
   * the flags bits, not null checks, decide whether a time is meaningful.
   */
  private final Address2 update;
  private final LineDepartureCard host;
  /**
   * Optional line detail. When it is null, getStopLabel passes no filtered line.
   */
  @Nullable
  private final TileDetails line;

  /**
   * The host is used without null checks by the formatting getters and by getStopLabel.
   */
  TransitLineItemPresenter(LineDepartureCard host, Address2 update, TileDetails line) {
    this.host = host;
    this.update = update;
    this.line = line;
  }

  /**
   * Title text taken from the departure.
   */
  @Override
  public String getTitle()  {
    // Returns the raw originStationId, which getStopLabel also passes as the title shown while
    // loading.
    return update.originStationId;
  }

  /**
   * Realtime status text: on time, delayed or early by an amount, or time updated.
   *
   * This string may be {@code null}.
   */
  @Override
  @Nullable
  public String getSubtitle() {
    // Stays null unless both departure bits are set. A null delta yields the generic time-updated
    // text.
    Integer delta = null;
    ItineraryShiftStatus status = getShiftStatus();
    if (status == null) {
      return null;
    }
    // The switch uses the enum ordinal, so it depends on the declaration order of
    // ItineraryShiftStatus. Ordinal 0 gives on-time text, ordinal 1 gives delay, early or updated
    // text, and any other ordinal gives null.
    switch (status.ordinal()) {
      case 0:
        return host.activity.getString(R.string.TRANSIT_REALTIME_INFORMATION_ON_TIME);
      case 1:
        // This item's delta will be present if and only if both estimated and scheduled departure
        // times are present.
        Address2 address2 = update;
        // Bit 32 marks scheduledDeparture and bit 8 marks estimatedDeparture, the same bits that
        // getDepartureTimeInfo reads.
        if (((address2.flags & 32) == 32) && ((address2.flags & 8) == 8)) {
          TimeInfo timeInfo = address2.estimatedDeparture;
          if (timeInfo == null) {
            timeInfo = TimeInfo.DEFAULT_INSTANCE;
          }
          long estimated = timeInfo.timestamp;
          TimeInfo timeInfo2 = update.scheduledDeparture;
          if (timeInfo2 == null) {
            timeInfo2 = TimeInfo.DEFAULT_INSTANCE;
          }
          // The long difference is cast to int. For example, estimated 100 and scheduled 95 give 5
          // (delayed), while 97 and 100 give -3 (early).
          delta = (int) (estimated - timeInfo2.timestamp);
        }
        if (delta != null) {
          int deltaInMinutes = delta;
          // Math.abs keeps the formatted amount non-negative, so only the sign picks the string. A
          // delta of 0 takes the early branch.
          @Nullable
          Spanned amount = TimeFormatter.formatDurationSpanned(
              host.activity.getResources(), Math.abs(deltaInMinutes), DayCodes.DAY_2);
          return host.activity.getString(
              deltaInMinutes > 0
                  ? R.string.TRANSIT_REALTIME_INFORMATION_DELAYED_BY_AMOUNT
                  : R.string.TRANSIT_REALTIME_INFORMATION_EARLY_BY_AMOUNT, amount);
        } else {
          return host.activity.getString(R.string.TRANSIT_REALTIME_INFORMATION_TIME_UPDATED);
        }
      default:
        return null;
    }
  }

  /**
   * Platform text, present only when the departure has a platform.
   *
   * This string may be {@code null}.
   */
  @Override
  @Nullable
  public String getDescription() {
    Address2 address2 = update;
    // Bit 128 marks the platform. Without it the result is null even when platform holds a value.
    return (address2.flags & 128) == 128
        ? host.activity.getString(R.string.TRANSIT_DETAILS_TRAIN_PLATFORM, address2.platform)
        : null;
  }

  /**
   * Formatted scheduled departure time, present only when the timing has changed.
   *
   * This string may be {@code null}.
   */
  @Override
  @Nullable
  public String getStopCode() {
    String localizedTime = null;
    // Only a CHANGED status shows the scheduled time. A missing scheduledDeparture is formatted
    // from DEFAULT_INSTANCE without checking bit 32.
    if (getShiftStatus() == ItineraryShiftStatus.CHANGED) {
      localizedTime = TimeFormatter.formatTimeProto(host.activity,
          update.scheduledDeparture == null ? TimeInfo.DEFAULT_INSTANCE :
          update.scheduledDeparture);
    }
    return localizedTime;
  }

  /**
   * Formatted departure time.
   *
   * This string may be {@code null}.
   */
  @Override
  @Nullable
  public String getStopDescription() {
    // Null only when neither bit 8 nor bit 32 is set in flags.
    @Nullable TimeInfo timeInfo = getDepartureTimeInfo();
    String formatted = null;
    if (timeInfo != null) {
      formatted = TimeFormatter.formatTimeProto(host.activity, timeInfo);
    }
    return formatted;
  }

  /**
   * Fixed content description for assistive technologies.
   */
  @Override
  public CharSequence getLabel() {
    return "content description";
  }

  @Override
  public Boolean isOpen() {
    // Constant false, boxed to match the interface's Boolean return type, as is isEnabled.
    return false;
  }

  @Override
  public Boolean isEnabled() {
    return false;
  }

  /**
   * Whether this item's realtime status is the given one.
   */
  @Override
  public Boolean isServiceAlert(ItineraryShiftStatus isServiceAlert) {
    // Compares by identity. A null argument matches when no status can be derived.
    return getShiftStatus() == isServiceAlert;
  }

  @Override
  public Boolean isLoading() {
    // Depends only on bit 2048 of flags.
    return (update.flags & 2048) == 2048;
  }

  /**
   * Formatted arrival time text, present only when an arrival time is known.
   *
   * This string may be {@code null}.
   */
  @Override
  @Nullable
  public String getStopName() {
    @Nullable TimeInfo arrivalTime = getArrivalTimeInfo();
    @Nullable String formatted = null;
    if (arrivalTime != null) {
      // Wraps the formatted time in the arrive-time format string from TransitLineRoot.
      formatted = this.host.activity.getString(TransitLineRoot.TRANSIT_LINE_ARRIVE_TIME_ABSOLUTE,
          TimeFormatter.formatTimeProto(host.activity, arrivalTime));
    }
    return formatted;
  }

  /**
   * Opens the transit station for this stop, passing the line renderables whose feature id
   * matches the host's location, if any.
   */
  @Override
  public DefaultInstanceHolder getStopLabel() {
    LineRenderableSet lineRenderableSet = null;
    if (line != null) {
      // The label lets the first matching request end both loops, so later matches are ignored.
      outer:
      for (TileSlice slice : line.slices) {
        for (TileRequest3 request : slice.requests) {
          // Each request's cacheKey is converted to a FeatureId and compared by equals with the
          // host's location.
          if (FeatureId.fromCdocProto(request.cacheKey).equals(host.location)) {
            lineRenderableSet = new LineRenderableSet(request.tileSpecs);
            break outer;
          }
        }
      }
    }
    // lineRenderableSet is still null here when line is null or no request matched.
    StartTransitStationParams params = StartTransitStationParams.builder()
        .setFilteredLine(lineRenderableSet)
        .setShowMoreInfoButton(true)
        .setStationFeatureId(update.destinationStationId)
        .setTitleWhileLoading(update.originStationId)
        .build();
    // Every call starts the station screen. The returned INSTANCE carries no data.
    this.host.tripInfo.startTransitStation(params);
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * The arrival instant, falling back to the departure instant.
   *
   * This time may be {@code null}.
   */
  @Override
  @Nullable
  public u getArrivalTime() {
    // When the arrival conversion gives null, the departure info, if present, is converted
    // instead.
    u arrivalTime = TransitTimeUtil.toInstant(getArrivalTimeInfo());
    if (arrivalTime == null) {
      @Nullable TimeInfo departureTimeInfo = getDepartureTimeInfo();
      if (departureTimeInfo != null) {
        arrivalTime = TransitTimeUtil.toInstant(departureTimeInfo);
      }
    }
    return arrivalTime;
  }

  /** Realtime arrival time if present, otherwise the scheduled one. */
  @Nullable
  private TimeInfo getArrivalTimeInfo() {
    @Nullable TimeInfo arrivalTime = null;
    Address2 address2 = update;
    // Bit 4 (arrivalTime) wins over bit 16 (scheduledArrivalTime). With neither bit set the result
    // is null. A set bit whose message is absent gives DEFAULT_INSTANCE, not null.
    if ((address2.flags & 4) == 4) {
      arrivalTime = address2.arrivalTime;
      if (arrivalTime == null) {
        arrivalTime = TimeInfo.DEFAULT_INSTANCE;
      }
    } else if ((address2.flags & 16) == 16) {
      arrivalTime = address2.scheduledArrivalTime;
      if (arrivalTime == null) {
        arrivalTime = TimeInfo.DEFAULT_INSTANCE;
      }
    }
    return arrivalTime;
  }

  /** Estimated departure time if present, otherwise the scheduled one. */
  @Nullable
  private TimeInfo getDepartureTimeInfo() {
    @Nullable TimeInfo departureTime = null;
    Address2 address2 = update;
    // Bit 8 (estimatedDeparture) wins over bit 32 (scheduledDeparture). With neither bit set the
    // result is null, and getDepartureTime then returns null without converting.
    if ((address2.flags & 8) == 8) {
      departureTime = address2.estimatedDeparture;
      if (departureTime == null) {
        departureTime = TimeInfo.DEFAULT_INSTANCE;
      }
    } else if ((address2.flags & 32) == 32) {
      departureTime = address2.scheduledDeparture;
      if (departureTime == null) {
        departureTime = TimeInfo.DEFAULT_INSTANCE;
      }
    }
    return departureTime;
  }

  @Override
  @Nullable
  public u getDepartureTime() {
    TimeInfo departureTimeInfo = getDepartureTimeInfo();
    return departureTimeInfo != null
        ? TransitTimeUtil.toInstant(departureTimeInfo)
        : null;
  }

  @Nullable
  private ItineraryShiftStatus getShiftStatus() {
    // Missing times become DEFAULT_INSTANCE, so adjustStatusForArrival always gets non-null times,
    // even when the flags mark neither as set.
    TimeInfo timeInfo = update.estimatedDeparture;
    if (timeInfo == null) {
      timeInfo= TimeInfo.DEFAULT_INSTANCE;
    }
    TimeInfo timeInfo2 = update.scheduledDeparture;
    if (timeInfo2 == null) {
      timeInfo2 = TimeInfo.DEFAULT_INSTANCE;
    }
    // forNumber gives null for an unrecognized code, and that null is mapped to UNKNOWN below.
    Timeliness status = Timeliness.forNumber(update.realtimeStatusCode);
    Timeliness fixedStatus = TimelinessUtil.adjustStatusForArrival(
        timeInfo,
        timeInfo2,
        status == null ? Timeliness.UNKNOWN : status);
    // Availability is always AVAILABLE, so the result depends only on the adjusted timeliness.
    return DepartureUtils.getRealtimeStatus(RealtimeAvailability.AVAILABLE, fixedStatus);
  }

  /**
   * The UE3 logging parameters of this item.
   */
  @Override
  @Nullable
  public Ue3LoggingParams getIcon() {
    EventCode veType = EventCode.TRANSIT_LINE_STOP;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    // clientLeafVe is set directly on the builder before build is called.
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    // The error is only logged, and the params are returned either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
