/*
 * Turns Android Location fixes into LocationEvent protos and then packs those into delta-encoded
 * SampleEvent records kept in memory for upload. A caller fills a LocationEventBuilder with
 * fillLocation, builds the event, and passes it to record. For each activity type, record keeps a
 * builder holding the last absolute values and writes into each new sample only the fields that
 * changed, as differences where numeric. takeSamples hands over the collected list and clears the
 * per-activity state, so the next sample of each type starts again from absolute values.
 */
package com.google.android.apps.gmm.navigation.service.logging.clearcut;

import android.location.Location;

import com.google.ag.br;
import com.google.ag.ds;
import com.google.ag.eu;
import com.google.common.logging.proto.navigation.event.ActivityType;
import com.google.common.logging.proto.navigation.event.DisplayDensity;
import com.google.common.logging.proto.navigation.event.LocationEvent;
import com.google.common.logging.proto.navigation.event.LocationEventBuilder;
import com.google.common.logging.event.MapEvent;
import com.google.common.logging.proto.navigation.event.SampleEvent;
import com.google.common.logging.proto.navigation.event.SampleEventBuilder;
import com.google.geo.GeoPoint;
import com.google.geo.GeoPointBuilder;
import com.google.maps.model.directions.entity.TravelMode;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Not thread-safe: record reads and writes the per-activity maps, the samples list and the
 * counters with no locking, so calls must be serialized.
 */
final class SampleCounts {
  public final NavigationParams params;
  private final StepCounter indexCounter;
  private final StepCounter stepCounter;
  private final NavigationState state;
  /**
   * One EventDataBuilder per activity type, created lazily in record and dropped by takeSamples;
   * its buildEvent result is attached to each sample.
   */
  private final Map<ActivityType, EventDataBuilder> recorders;
  /**
   * Holds, per activity type, the absolute values of the last recorded sample; record diffs each
   * new LocationEvent against this state and never builds it into a message.
   */
  private final Map<ActivityType, SampleEventBuilder> sampleBuilders;
  /**
   * Replaced with a fresh list by takeSamples, so a caller holding the old reference keeps only
   * the samples taken so far.
   */
  public List<SampleEvent> samples;
  /**
   * Number of samples recorded; takeSamples does not reset it, so it counts across batches.
   */
  public int count;
  /**
   * Running sum of the ah_2 value of every recorded sample; like count, it is not reset by
   * takeSamples.
   */
  public int totalBytes;

  SampleCounts(NavigationParams params, StepCounter indexCounter, StepCounter stepCounter,
      NavigationState state) {
    this.params = params;
    this.indexCounter = indexCounter;
    this.stepCounter = stepCounter;
    this.state = state;
    this.recorders = new EnumMap<>(ActivityType.class);
    this.sampleBuilders = new EnumMap<>(ActivityType.class);
    this.samples = new ArrayList<>();
  }

  /**
   * Fills the builder with the fields that record later requires: moving, timestamp, activity,
   * point, travel mode and step count are always set, and accuracy, bearing, speed and altitude
   * only when the fix carries them. A null prevActivityLabel or a null state.travelMode throws
   * NullPointerException partway through, leaving the builder partly filled.
   */
  final void fillLocation(LocationEventBuilder eventBuilder, ActivityType prevActivityLabel,
      boolean moving, long curMillis, Location location) {
    eventBuilder.G();
    LocationEvent newLocationEvent = (LocationEvent) eventBuilder.b_3;
    newLocationEvent.presence |= 2;
    newLocationEvent.moving = moving;
    long time = curMillis;
    // curMillis is converted to the eu timestamp type here; a null result throws instead of
    // leaving the presence bit set with no value.
    eu timestamp = com.google.ag.c.c_2.a(time);
    eventBuilder.G();
    LocationEvent timestampEvent = (LocationEvent) eventBuilder.b_3;
    if (timestamp == null) {
      throw new NullPointerException();
    }
    timestampEvent.timestamp = timestamp;
    timestampEvent.presence |= 4;
    eventBuilder.G();
    LocationEvent activityEvent = (LocationEvent) eventBuilder.b_3;
    if (prevActivityLabel == null) {
      throw new NullPointerException();
    }
    activityEvent.presence |= 1;
    activityEvent.activityType = prevActivityLabel.number;
    // The point is built separately from the latitude and longitude in degrees; record later
    // rescales them to integer units of 1e-7 degrees.
    GeoPointBuilder geoPoint = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
    double latitude = location.getLatitude();
    geoPoint.G();
    ((GeoPoint) geoPoint.b_3).latitude = latitude;
    double longitude = location.getLongitude();
    geoPoint.G();
    ((GeoPoint) geoPoint.b_3).longitude = longitude;
    GeoPoint geoPointModel = (GeoPoint) geoPoint.L();
    eventBuilder.G();
    LocationEvent newLocationEvent2 = (LocationEvent) eventBuilder.b_3;
    newLocationEvent2.point = geoPointModel;
    newLocationEvent2.presence |= 8;
    boolean hasAccuracy = location.hasAccuracy();
    if (hasAccuracy) {
      float locationAccuracyMeters = location.getAccuracy();
      // A zero or negative accuracy is treated as missing, so the accuracy and accuracy-source
      // bits stay clear and record substitutes -1 for both.
      if (locationAccuracyMeters > 0.0f) {
        // Stored in tenths of a metre, e.g. an accuracy of 4.26 m gives round(42.6) = 43.
        int locationAccuracyDistFromTrueMeters = Math.round(locationAccuracyMeters * 10.0f);
        eventBuilder.G();
        LocationEvent newLocationEvent3 = (LocationEvent) eventBuilder.b_3;
        newLocationEvent3.presence |= 16;
        newLocationEvent3.accuracy = locationAccuracyDistFromTrueMeters;
        eventBuilder.G();
        LocationEvent newLocationEvent4 = (LocationEvent) eventBuilder.b_3;
        newLocationEvent4.presence |= 32;
        newLocationEvent4.accuracySource = 68;
      }
    }
    TravelMode mode = state.travelMode;
    eventBuilder.G();
    LocationEvent newLocationEvent5 = (LocationEvent) eventBuilder.b_3;
    if (mode == null) {
      throw new NullPointerException();
    }
    newLocationEvent5.presence |= 64;
    newLocationEvent5.travelMode = mode.number;
    boolean hasBearing = location.hasBearing();
    // Bearing is only logged for moving activities or at speeds of at least 3 m/s.
    if (hasBearing && (isMovingActivity(prevActivityLabel)
        || location.hasSpeed() && location.getSpeed() >= 3.0f)) {
      // Rounded to whole degrees, e.g. 359.6 becomes 360.
      int locationBearingDegrees = Math.round(location.getBearing());
      eventBuilder.G();
      LocationEvent newLocationEvent6 = (LocationEvent) eventBuilder.b_3;
      newLocationEvent6.presence |= 256;
      newLocationEvent6.bearing = locationBearingDegrees;
    }

    boolean hasSpeed = location.hasSpeed();
    if (hasSpeed) {
      // Stored in tenths of a metre per second, e.g. 13.47 m/s gives round(134.7) = 135.
      int locationSpeedDecimeters = Math.round(location.getSpeed() * 10.0f);
      eventBuilder.G();
      LocationEvent newLocationEvent7 = (LocationEvent) eventBuilder.b_3;
      newLocationEvent7.presence |= 512;
      newLocationEvent7.speed = locationSpeedDecimeters;
    }

    boolean hasAltitude = location.hasAltitude();
    if (hasAltitude) {
      // Math.round on a double yields a long, which is narrowed to int for the field.
      long locationAltitudeMeters = Math.round(location.getAltitude());
      eventBuilder.G();
      LocationEvent newLocationEvent8 = (LocationEvent) eventBuilder.b_3;
      newLocationEvent8.presence |= 1024;
      newLocationEvent8.altitude = (int) locationAltitudeMeters;
    }

    // The step count is read from the shared stepCounter at fill time, not at record time.
    int stepCount = this.stepCounter.count;
    eventBuilder.G();
    LocationEvent newLocationEvent9 = (LocationEvent) eventBuilder.b_3;
    newLocationEvent9.presence |= 8192;
    newLocationEvent9.stepCount = stepCount;
  }

  /**
   * Decides whether a sample must carry the on-route flag and whether bearing is logged for slow
   * fixes. Only ordinals 0 to 6 are handled.
   */
  static boolean isMovingActivity(ActivityType activityType) {
    // Ordinals of the activity types that count as moving.
    switch (activityType.ordinal()) {
      case 3:
      case 4:
      case 6:
        return true;

      case 0:
      case 1:
      case 2:
      case 5:
        return false;

      // Any enum constant beyond the listed ordinals ends here with a RuntimeException instead of
      // a default answer.
      default:
        throw new RuntimeException();
    }
  }

  // Each field is written as a delta against the last sample of the same activity type.
  final void record(LocationEvent eventLocation) {
    // An activity number unknown to ActivityType falls back to UNKNOWN, so such events share the
    // UNKNOWN builder and baseline.
    ActivityType activityLabel = ActivityType.forNumber(eventLocation.activityType);
    if (activityLabel == null) {
      activityLabel = ActivityType.UNKNOWN;
    }
    SampleEventBuilder sampleBuilder =
        (SampleEventBuilder) SampleEvent.DEFAULT_INSTANCE.a(br.e, null);
    // The EventDataBuilder for this activity is created on first use with the shared params, state
    // and indexCounter.
    EventDataBuilder eventBuilder0 = recorders.get(activityLabel);
    if (eventBuilder0 == null) {
      eventBuilder0 =
          new EventDataBuilder(this.params, this.state,
          this.indexCounter);
      recorders.put(activityLabel, eventBuilder0);
    }
    // The same UNKNOWN fallback is applied when looking up the baseline, so the recorder and the
    // baseline are always keyed alike.
    SampleEventBuilder lastBuilder0 = sampleBuilders.get(ActivityType.forNumber(
        eventLocation.activityType) == null
        ? ActivityType.UNKNOWN : ActivityType.forNumber(eventLocation.activityType));
    // A missing baseline means this is the first sample of this activity since construction or
    // since the last takeSamples. Every field is then written with its absolute value rather than
    // a delta.
    boolean firstSample0 = lastBuilder0 == null;
    if (lastBuilder0 == null) {
      lastBuilder0 =
          (SampleEventBuilder) SampleEvent.DEFAULT_INSTANCE.a(br.e, null);
      sampleBuilders.put(ActivityType.forNumber(eventLocation.activityType) == null
          ? ActivityType.UNKNOWN
          : ActivityType.forNumber(eventLocation.activityType), lastBuilder0);
    }
    boolean movingActivity = isMovingActivity(activityLabel);
    // Presence bit 1 (activity) is required; an event not filled by fillLocation or an equivalent
    // fails here before anything is written.
    if ((eventLocation.presence & 1) == 0) {
      throw new IllegalStateException();
    }
    sampleBuilder.G();
    SampleEvent newSampleEvent0 = (SampleEvent) sampleBuilder.b_3;
    newSampleEvent0.presence |= 1;
    newSampleEvent0.activityType = activityLabel.number;
    lastBuilder0.G();
    SampleEvent newSampleEvent1 = (SampleEvent) lastBuilder0.b_3;
    newSampleEvent1.presence |= 1;
    newSampleEvent1.activityType = activityLabel.number;
    if ((eventLocation.presence & 2) != 2) {
      throw new IllegalStateException();
    }
    boolean moving0 = eventLocation.moving;
    // Booleans are not differenced: the flag is written only on the first sample or when it flips,
    // so an absent field means unchanged.
    if (firstSample0 || moving0 != ((SampleEvent) lastBuilder0.b_3).moving) {
      sampleBuilder.G();
      SampleEvent newSampleEvent2 = (SampleEvent) sampleBuilder.b_3;
      newSampleEvent2.presence |= 2;
      newSampleEvent2.moving = moving0;
      lastBuilder0.G();
      SampleEvent newSampleEvent3 = (SampleEvent) lastBuilder0.b_3;
      newSampleEvent3.presence |= 2;
      newSampleEvent3.moving = moving0;
    }
    if ((eventLocation.presence & 4) != 4) {
      throw new IllegalStateException();
    }
    eu timestamp0 = eventLocation.timestamp;
    // A missing timestamp is read as the eu.a default before conversion to milliseconds.
    long timestampMillis0 = com.google.ag.c.c_2.b(timestamp0 == null ? eu.a : timestamp0);
    long timestampDelta;
    if (firstSample0) {
      sampleBuilder.G();
      SampleEvent newSampleEvent4 = (SampleEvent) sampleBuilder.b_3;
      newSampleEvent4.presence |= 4;
      newSampleEvent4.timestamp = timestampMillis0;
      lastBuilder0.G();
      SampleEvent newSampleEvent5 = (SampleEvent) lastBuilder0.b_3;
      newSampleEvent5.presence |= 4;
      newSampleEvent5.timestamp = timestampMillis0;
    } else {
      // E.g. a baseline at 1,000,000 ms and a new fix at 1,001,500 ms gives 1500, written to the
      // sample while the baseline takes the absolute 1,001,500.
      timestampDelta = timestampMillis0 - ((SampleEvent) lastBuilder0.b_3).timestamp;
      // Events of one activity type must arrive in non-decreasing time order; an earlier timestamp
      // throws.
      if (timestampDelta < 0) {
        throw new IllegalStateException();
      }

      // A zero delta leaves the field unset, and the baseline is left alone because it already
      // holds the same value.
      if (timestampDelta != 0) {
        sampleBuilder.G();
        SampleEvent newSampleEvent6 = (SampleEvent) sampleBuilder.b_3;
        newSampleEvent6.presence |= 4;
        newSampleEvent6.timestamp = timestampDelta;
        lastBuilder0.G();
        SampleEvent newSampleEvent7 = (SampleEvent) lastBuilder0.b_3;
        newSampleEvent7.presence |= 4;
        newSampleEvent7.timestamp = timestampMillis0;
      }
    }

    if ((eventLocation.presence & 8) != 8) {
      throw new IllegalStateException();
    }
    GeoPoint location0 = eventLocation.point;
    if (location0 == null) {
      location0 = GeoPoint.DEFAULT_INSTANCE;
    }
    // Degrees are scaled to integer 1e-7 units, e.g. 37.4219999 becomes 374219999.
    int latE70 = (int) Math.round(location0.latitude * 1.0E7d);
    int latE7DeltaE0;
    if (firstSample0) {
      sampleBuilder.G();
      SampleEvent newSampleEvent8 = (SampleEvent) sampleBuilder.b_3;
      newSampleEvent8.presence |= 8;
      newSampleEvent8.latE7 = latE70;
      lastBuilder0.G();
      SampleEvent newSampleEvent9 = (SampleEvent) lastBuilder0.b_3;
      newSampleEvent9.presence |= 8;
      newSampleEvent9.latE7 = latE70;
    } else {
      // Latitude needs no wrap handling, since a change between -90 and 90 degrees fits in an int.
      latE7DeltaE0 = latE70 - ((SampleEvent) lastBuilder0.b_3).latE7;
      if (latE7DeltaE0 != 0) {
        sampleBuilder.G();
        SampleEvent newSampleEvent10 = (SampleEvent) sampleBuilder.b_3;
        newSampleEvent10.presence |= 8;
        newSampleEvent10.latE7 = latE7DeltaE0;
        lastBuilder0.G();
        SampleEvent newSampleEvent11 = (SampleEvent) lastBuilder0.b_3;
        newSampleEvent11.presence |= 8;
        newSampleEvent11.latE7 = latE70;
      }
    }

    if ((eventLocation.presence & 8) != 8) {
      throw new IllegalStateException();
    }
    GeoPoint location1 = eventLocation.point;
    if (location1 == null) {
      location1 = GeoPoint.DEFAULT_INSTANCE;
    }
    // Longitude is checked against presence bit 8 again because it lives in the same point as
    // latitude.
    int lngE70 = (int) Math.round(location1.longitude * 1.0E7d);
    long lngE7DeltaE0;
    if (firstSample0) {
      sampleBuilder.G();
      SampleEvent newSampleEvent12 = (SampleEvent) sampleBuilder.b_3;
      newSampleEvent12.presence |= 16;
      newSampleEvent12.lngE7 = lngE70;
      lastBuilder0.G();
      SampleEvent newSampleEvent13 = (SampleEvent) lastBuilder0.b_3;
      newSampleEvent13.presence |= 16;
      newSampleEvent13.lngE7 = lngE70;
    } else {
      lngE7DeltaE0 = lngE70 - (long) ((SampleEvent) lastBuilder0.b_3).lngE7;
      // Keeps the delta within (-180, 180] degrees across the antimeridian. E.g. 179.9 degrees
      // (1,799,000,000) to -179.9 degrees (-1,799,000,000) gives -3,598,000,000, which plus
      // 3,600,000,000 is 2,000,000, a step of 0.2 degrees.
      if (lngE7DeltaE0 > 1800000000) {
        lngE7DeltaE0 -= 3600000000L;
      } else if (lngE7DeltaE0 <= -1800000000) {
        lngE7DeltaE0 += 3600000000L;
      }

      if (lngE7DeltaE0 != 0) {
        sampleBuilder.G();
        SampleEvent newSampleEvent14 = (SampleEvent) sampleBuilder.b_3;
        newSampleEvent14.presence |= 16;
        newSampleEvent14.lngE7 = (int) lngE7DeltaE0;
        lastBuilder0.G();
        SampleEvent newSampleEvent15 = (SampleEvent) lastBuilder0.b_3;
        newSampleEvent15.presence |= 16;
        newSampleEvent15.lngE7 = lngE70;
      }
    }

    // An absent accuracy becomes -1, so a fix that loses its accuracy differs from one that has it
    // and shows up as a delta.
    int accuracyM0 =
        (eventLocation.presence & 16) == 16 ? eventLocation.accuracy : -1;
    if (firstSample0) {
      sampleBuilder.G();
      SampleEvent newSampleEvent16 = (SampleEvent) sampleBuilder.b_3;
      newSampleEvent16.presence |= 32;
      newSampleEvent16.accuracy = accuracyM0;
      lastBuilder0.G();
      SampleEvent newSampleEvent17 = (SampleEvent) lastBuilder0.b_3;
      newSampleEvent17.presence |= 32;
      newSampleEvent17.accuracy = accuracyM0;
    } else {
      int accuracyDeltaM0 = accuracyM0 - ((SampleEvent) lastBuilder0.b_3).accuracy;
      if (accuracyDeltaM0 != 0) {
        sampleBuilder.G();
        SampleEvent newSampleEvent18 = (SampleEvent) sampleBuilder.b_3;
        newSampleEvent18.presence |= 32;
        newSampleEvent18.accuracy = accuracyDeltaM0;
        lastBuilder0.G();
        SampleEvent newSampleEvent19 = (SampleEvent) lastBuilder0.b_3;
        newSampleEvent19.presence |= 32;
        newSampleEvent19.accuracy = accuracyM0;
      }
    }

    // The accuracy source follows the same -1 rule as accuracy and is differenced like any other
    // integer.
    int accuracySource0 =
        (eventLocation.presence & 32) == 32 ? eventLocation.accuracySource : -1;
    if (firstSample0) {
      sampleBuilder.G();
      SampleEvent newSampleEvent20 = (SampleEvent) sampleBuilder.b_3;
      newSampleEvent20.presence |= 64;
      newSampleEvent20.accuracySource = accuracySource0;
      lastBuilder0.G();
      SampleEvent newSampleEvent21 = (SampleEvent) lastBuilder0.b_3;
      newSampleEvent21.presence |= 64;
      newSampleEvent21.accuracySource = accuracySource0;
    } else {
      int accuracySourceDelta0 = accuracySource0 - ((SampleEvent) lastBuilder0.b_3).accuracySource;
      if (accuracySourceDelta0 != 0) {
        sampleBuilder.G();
        SampleEvent newSampleEvent22 = (SampleEvent) sampleBuilder.b_3;
        newSampleEvent22.presence |= 64;
        newSampleEvent22.accuracySource = accuracySourceDelta0;
        lastBuilder0.G();
        SampleEvent newSampleEvent23 = (SampleEvent) lastBuilder0.b_3;
        newSampleEvent23.presence |= 64;
        newSampleEvent23.accuracySource = accuracySource0;
      }
    }

    if ((eventLocation.presence & 64) != 64) {
      throw new IllegalStateException();
    }
    // A travel mode unknown to TravelMode is treated as DRIVE, both for this event and for the
    // baseline, so two unknown values compare equal.
    TravelMode travelMode0 =
        TravelMode.forNumber(eventLocation.travelMode);
    if (travelMode0 == null) {
      travelMode0 = TravelMode.DRIVE;
    }
    // Like the booleans, the travel mode is written whole when it changes, never as a difference.
    if (firstSample0
        || travelMode0
        != (TravelMode.forNumber(((SampleEvent) lastBuilder0.b_3).travelMode) == null
        ? TravelMode.DRIVE
        : TravelMode.forNumber(((SampleEvent) lastBuilder0.b_3).travelMode))) {
      sampleBuilder.G();
      SampleEvent newSampleEvent24 = (SampleEvent) sampleBuilder.b_3;
      newSampleEvent24.presence |= 128;
      newSampleEvent24.travelMode = travelMode0.number;
      lastBuilder0.G();
      SampleEvent newSampleEvent25 = (SampleEvent) lastBuilder0.b_3;
      newSampleEvent25.presence |= 128;
      newSampleEvent25.travelMode = travelMode0.number;
    }

    // Presence bit 128 (on route) must be set for moving activities and clear for all others, so a
    // mismatch throws either way.
    if (!movingActivity) {
      if ((eventLocation.presence & 128) == 128) {
        throw new IllegalStateException();
      }
    } else {
      if ((eventLocation.presence & 128) != 128) {
        throw new IllegalStateException();
      }
      boolean onRoute0 = eventLocation.onRoute;
      if (firstSample0 || onRoute0 != ((SampleEvent) lastBuilder0.b_3).onRoute) {
        sampleBuilder.G();
        SampleEvent newSampleEvent26 = (SampleEvent) sampleBuilder.b_3;
        newSampleEvent26.presence |= 256;
        newSampleEvent26.onRoute = onRoute0;
        lastBuilder0.G();
        SampleEvent newSampleEvent27 = (SampleEvent) lastBuilder0.b_3;
        newSampleEvent27.presence |= 256;
        newSampleEvent27.onRoute = onRoute0;
      }
    }

    // A missing bearing becomes -1, and bearings are plain differences, e.g. 350 to 10 gives -340
    // with no wrap-around.
    int angleCwDegFromEast0 =
        (eventLocation.presence & 256) == 256 ? eventLocation.bearing : -1;
    int angleCwDegFromEastDelta0;
    if (firstSample0) {
      sampleBuilder.G();
      SampleEvent newSampleEvent28 = (SampleEvent) sampleBuilder.b_3;
      newSampleEvent28.presence |= 512;
      newSampleEvent28.bearing = angleCwDegFromEast0;
      lastBuilder0.G();
      SampleEvent newSampleEvent29 = (SampleEvent) lastBuilder0.b_3;
      newSampleEvent29.presence |= 512;
      newSampleEvent29.bearing = angleCwDegFromEast0;
    } else {
      angleCwDegFromEastDelta0 = angleCwDegFromEast0 - ((SampleEvent) lastBuilder0.b_3).bearing;
      if (angleCwDegFromEastDelta0 != 0) {
        sampleBuilder.G();
        SampleEvent newSampleEvent30 = (SampleEvent) sampleBuilder.b_3;
        newSampleEvent30.presence |= 512;
        newSampleEvent30.bearing = angleCwDegFromEastDelta0;
        lastBuilder0.G();
        SampleEvent newSampleEvent31 = (SampleEvent) lastBuilder0.b_3;
        newSampleEvent31.presence |= 512;
        newSampleEvent31.bearing = angleCwDegFromEast0;
      }
    }

    // Speed uses -1 when absent and is differenced in tenths of a metre per second, e.g. 135 then
    // 120 gives -15.
    int speedDm0 =
        (eventLocation.presence & 512) == 512 ? eventLocation.speed : -1;
    if (firstSample0) {
      sampleBuilder.G();
      SampleEvent newSampleEvent32 = (SampleEvent) sampleBuilder.b_3;
      newSampleEvent32.presence |= 1024;
      newSampleEvent32.speed = speedDm0;
      lastBuilder0.G();
      SampleEvent newSampleEvent33 = (SampleEvent) lastBuilder0.b_3;
      newSampleEvent33.presence |= 1024;
      newSampleEvent33.speed = speedDm0;
    } else {
      int speedDeltaDm0 = speedDm0 - ((SampleEvent) lastBuilder0.b_3).speed;
      if (speedDeltaDm0 != 0) {
        sampleBuilder.G();
        SampleEvent newSampleEvent34 = (SampleEvent) sampleBuilder.b_3;
        newSampleEvent34.presence |= 1024;
        newSampleEvent34.speed = speedDeltaDm0;
        lastBuilder0.G();
        SampleEvent newSampleEvent35 = (SampleEvent) lastBuilder0.b_3;
        newSampleEvent35.presence |= 1024;
        newSampleEvent35.speed = speedDm0;
      }
    }

    // The sign class is taken from the altitude field whether or not its presence bit is set.
    // Below, altitudeSign stores that value minus one.
    int altitudeMagnitudeM0 = eventLocation.altitude;
    altitudeMagnitudeM0 =
        altitudeMagnitudeM0 > 0
        ? DisplayDensity.POSITIVE
        : altitudeMagnitudeM0 < 0 ? DisplayDensity.NEGATIVE : DisplayDensity.ZERO;
    // The magnitude is kept separately as the absolute value, e.g. an altitude of -12 gives
    // magnitude 12 with a negative sign class, and -1 when altitude is absent.
    int altitudeM0 = (eventLocation.presence & 1024) == 1024 ? Math.abs(
        eventLocation.altitude) : -1;
    int altitudeMagnitudeM0Delta0;
    if (firstSample0) {
      sampleBuilder.G();
      SampleEvent newSampleEvent36 = (SampleEvent) sampleBuilder.b_3;
      newSampleEvent36.presence |= 2048;
      // A sign value of 0 throws rather than being stored.
      if (altitudeMagnitudeM0 == 0) {
        throw new NullPointerException();
      } else {
        int altitudeMagnitudeM0Value = altitudeMagnitudeM0;
        newSampleEvent36.altitudeSign = altitudeMagnitudeM0Value - 1;
        sampleBuilder.G();
        SampleEvent newSampleEvent37 = (SampleEvent) sampleBuilder.b_3;
        newSampleEvent37.presence |= 4096;
        int altitudeMDelta0 = altitudeM0;
        newSampleEvent37.altitude = altitudeMDelta0;
        lastBuilder0.G();
        SampleEvent newSampleEvent38 = (SampleEvent) lastBuilder0.b_3;
        newSampleEvent38.presence |= 2048;
        int altitudeMagnitudeM0Value2 = altitudeMagnitudeM0;
        newSampleEvent38.altitudeSign = altitudeMagnitudeM0Value2 - 1;
        lastBuilder0.G();
        SampleEvent newSampleEvent39 = (SampleEvent) lastBuilder0.b_3;
        newSampleEvent39.presence |= 4096;
        int altitudeMDelta0Value = altitudeM0;
        newSampleEvent39.altitude = altitudeMDelta0Value;
      }
    } else {
      // The baseline sign is read back through DisplayDensity.forNumber, with ZERO as the fallback
      // when that lookup gives 0.
      altitudeMagnitudeM0Delta0 =
          DisplayDensity.forNumber(((SampleEvent) lastBuilder0.b_3).altitudeSign)
              == 0
              ? DisplayDensity.ZERO
              : DisplayDensity.forNumber(((SampleEvent) lastBuilder0.b_3).altitudeSign);
      if (altitudeMagnitudeM0 != altitudeMagnitudeM0Delta0) {
        sampleBuilder.G();
        SampleEvent newSampleEvent40 = (SampleEvent) sampleBuilder.b_3;
        newSampleEvent40.presence |= 2048;
        if (altitudeMagnitudeM0 == 0) {
          throw new NullPointerException();
        } else {
          int altitudeMagnitudeM0Value3 = altitudeMagnitudeM0;
          newSampleEvent40.altitudeSign = altitudeMagnitudeM0Value3 - 1;
          lastBuilder0.G();
          SampleEvent newSampleEvent41 = (SampleEvent) lastBuilder0.b_3;
          newSampleEvent41.presence |= 2048;
          int altitudeMagnitudeM0Value4 = altitudeMagnitudeM0;
          newSampleEvent41.altitudeSign = altitudeMagnitudeM0Value4 - 1;
        }
      }

      // The magnitude is differenced on its own, so a move from -12 to 12 sends only a sign change
      // and a magnitude delta of 0 is omitted.
      altitudeMagnitudeM0Delta0 = altitudeM0 - ((SampleEvent) lastBuilder0.b_3).altitude;
      if (altitudeMagnitudeM0Delta0 != 0) {
        sampleBuilder.G();
        SampleEvent newSampleEvent42 = (SampleEvent) sampleBuilder.b_3;
        newSampleEvent42.presence |= 4096;
        newSampleEvent42.altitude = altitudeMagnitudeM0Delta0;
        lastBuilder0.G();
        SampleEvent newSampleEvent43 = (SampleEvent) lastBuilder0.b_3;
        newSampleEvent43.presence |= 4096;
        newSampleEvent43.altitude = altitudeM0;
      }
    }

    // Course uses presence bit 2048 of the event, and -1 when that bit is clear, before being
    // differenced like the other integers.
    int courseM0 =
        (eventLocation.presence & 2048) == 2048 ? eventLocation.course : -1;
    int courseMDelta0;
    if (firstSample0) {
      sampleBuilder.G();
      SampleEvent newSampleEvent44 = (SampleEvent) sampleBuilder.b_3;
      newSampleEvent44.presence |= 8192;
      newSampleEvent44.course = courseM0;
      lastBuilder0.G();
      SampleEvent newSampleEvent45 = (SampleEvent) lastBuilder0.b_3;
      newSampleEvent45.presence |= 8192;
      newSampleEvent45.course = courseM0;
    } else {
      courseMDelta0 = courseM0 - ((SampleEvent) lastBuilder0.b_3).course;
      if (courseMDelta0 != 0) {
        sampleBuilder.G();
        SampleEvent newSampleEvent46 = (SampleEvent) sampleBuilder.b_3;
        newSampleEvent46.presence |= 8192;
        newSampleEvent46.course = courseMDelta0;
        lastBuilder0.G();
        SampleEvent newSampleEvent47 = (SampleEvent) lastBuilder0.b_3;
        newSampleEvent47.presence |= 8192;
        newSampleEvent47.course = courseM0;
      }
    }

    // The activity's EventDataBuilder may return null, in which case the sample simply has no map
    // event.
    MapEvent mapEvent =
        eventBuilder0.buildEvent(
        null, null);
    if (mapEvent != null) {
      sampleBuilder.G();
      SampleEvent newSampleEvent48 = (SampleEvent) sampleBuilder.b_3;
      if (mapEvent == null) {
        throw new NullPointerException();
      } else {
        newSampleEvent48.mapEvent = mapEvent;
        newSampleEvent48.presence |= 16384;
      }
    }

    // Presence bit 8192 (step count) is required. The count is written only on the first sample or
    // when it changes, as an absolute value.
    if ((eventLocation.presence & 8192) != 8192) {
      throw new IllegalStateException();
    }
    int stepCount0 = eventLocation.stepCount;
    if (firstSample0 || stepCount0 != ((SampleEvent) lastBuilder0.b_3).stepCount) {
      sampleBuilder.G();
      SampleEvent newSampleEvent49 = (SampleEvent) sampleBuilder.b_3;
      newSampleEvent49.presence |= 32768;
      newSampleEvent49.stepCount = stepCount0;
      lastBuilder0.G();
      SampleEvent newSampleEvent50 = (SampleEvent) lastBuilder0.b_3;
      newSampleEvent50.presence |= 32768;
      newSampleEvent50.stepCount = stepCount0;
    }

    // Only the delta builder is built into a message. The baseline builder stays open and is
    // reused by the next call for this activity.
    SampleEvent eventSample = (SampleEvent) sampleBuilder.L();
    samples.add(eventSample);
    ++this.count;
    // A value of -1 means ah_2 has not been computed yet, so it is filled in once here before
    // being added to totalBytes.
    if (eventSample.ah_2 == -1) {
      eventSample.ah_2 = ds.a.a(
          eventSample.getClass()).b(eventSample);
    }
    this.totalBytes =
        totalBytes + eventSample.ah_2;
  }

  /**
   * Returns the samples collected so far and starts a new batch. Clearing both per-activity maps
   * makes the next sample of each activity absolute again, so every batch can be decoded on its
   * own.
   */
  final List<SampleEvent> takeSamples() {
    List<SampleEvent> mSamples = samples;
    samples = new ArrayList<>();
    recorders.clear();
    sampleBuilders.clear();
    return mSamples;
  }
}
