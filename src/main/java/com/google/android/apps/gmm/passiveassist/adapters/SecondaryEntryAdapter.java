/*
 * Adapts PlaceInfo2 entries to the shared ContentAdapter operations. It reads the origin place
 * from a route guidance response, and it counts, reads and timestamps the entries in the profile's
 * event list. It also adds, removes and clears those entries through a profile builder. Each
 * stored entry is a SignalRecord that pairs the PlaceInfo2 with the time it was added. addEntry
 * inserts at index 0. The code mirrors PrimaryEntryAdapter but works on a separate list and
 * separate settings fields, so the two kinds never mix.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.android.apps.gmm.passiveassist.proto.SignalRecord;
import com.google.android.apps.gmm.passiveassist.proto.SignalRecordBuilder;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.PlaceInfo2;
import com.google.au.proto.RouteGuidanceOrBuilder;

/**
 * Adapts {@link PlaceInfo2} entries, which are kept in the profile's event list.
 */
final class SecondaryEntryAdapter implements ContentAdapter {

  /**
   * Shared instance; the adapter has no fields, so it is usable from any caller.
   */
  public static final SecondaryEntryAdapter INSTANCE = new SecondaryEntryAdapter();

  @Override
  public df extractPayload(RouteGuidanceOrBuilder routeGuidanceResponse) {
    return routeGuidanceResponse.getOriginPlace();
  }

  // A result of zero means the stored number is not a known type.
  @Override
  public int getTypeFromPayload(RouteGuidanceOrBuilder routeGuidanceResponse) {
    // The origin place's precision field selects the type, and a zero lookup falls back to
    // ContextFlags.FIRST_FLAG.
    int originType = ContextFlags.valueAt(
        routeGuidanceResponse.getOriginPlace().precision);
    return originType == 0 ? ContextFlags.FIRST_FLAG : originType;
  }

  @Override
  public int getType(df profileEntry) {
    // A non-PlaceInfo2 entry throws ClassCastException here.
    int entryType = ContextFlags.valueAt(((PlaceInfo2) profileEntry).precision);
    return entryType == 0 ? ContextFlags.FIRST_FLAG : entryType;
  }

  @Override
  public int getCount(PassiveAssistProfileOrBuilder profile) {
    // Counts the event list, not the segment list that PrimaryEntryAdapter uses.
    return profile.getEventCount();
  }

  @Override
  public int getProtoCount(MetricsRecord record) {
    // The PlaceInfo2 count in a MetricsRecord is read from metric26.
    return record.metric26;
  }

  @Override
  public long getTimestamp(PassiveAssistProfileOrBuilder profile, int index) {
    // index must lie in 0..getCount(profile)-1, and index 0 holds the latest entry added by
    // addEntry.
    return profile.getEvent(index).timestamp;
  }

  @Override
  public df getPayload(PassiveAssistProfileOrBuilder profile, int index) {
    // An unset placeInfo becomes PlaceInfo2.DEFAULT_INSTANCE, so callers never receive null.
    PlaceInfo2 placeInfo = profile.getEvent(index).placeInfo;
    return placeInfo == null ? PlaceInfo2.DEFAULT_INSTANCE : placeInfo;
  }

  @Override
  public TripPlan getGeometry(df profileEntry) {
    // An unset latLng yields TripPlan.DEFAULT_INSTANCE rather than null.
    TripPlan latLng = ((PlaceInfo2) profileEntry).latLng;
    return latLng == null ? TripPlan.DEFAULT_INSTANCE : latLng;
  }

  @Override
  public void addEntry(PassiveAssistProfileBuilder builder, df profileEntry, long currentTime) {
    PlaceInfo2 placeInfo = (PlaceInfo2) profileEntry;
    // Builds a new SignalRecord; bit 2 of sequence is set along with placeInfo, and bit 1 is set
    // along with timestamp.
    SignalRecordBuilder b = (SignalRecordBuilder) SignalRecord.DEFAULT_INSTANCE.a(br.e, null);
    b.G();
    // A null entry throws NullPointerException before any write to the profile builder.
    if (placeInfo == null) {
      throw new NullPointerException();
    }
    ((SignalRecord) b.b_3).placeInfo = placeInfo;
    ((SignalRecord) b.b_3).sequence |= 2;
    b.G();
    ((SignalRecord) b.b_3).sequence |= 1;
    ((SignalRecord) b.b_3).timestamp = currentTime;
    SignalRecord record = (SignalRecord) b.L();
    builder.G();
    PassiveAssistProfile profile = (PassiveAssistProfile) builder.b_3;
    if (record == null) {
      throw new NullPointerException();
    }
    if (!profile.events.a()) {
      profile.events = bk.a(profile.events);
    }
    // Inserting at 0 pushes every existing event up one place; for example, [X, Y] becomes [new,
    // X, Y].
    profile.events.add(0, record);
  }

  @Override
  public void clear(PassiveAssistProfileBuilder builder) {
    // Only the event list is reset; the segment list is left unchanged.
    builder.G();
    ((PassiveAssistProfile) builder.b_3).events = PassiveAssistProfile.O();
  }

  @Override
  public void removeAt(PassiveAssistProfileBuilder builder, int index) {
    builder.G();
    PassiveAssistProfile profile = (PassiveAssistProfile) builder.b_3;
    if (!profile.events.a()) {
      profile.events = bk.a(profile.events);
    }
    // Later events shift down by one; for example, removing index 1 from [X, Y, Z] leaves [X, Z].
    profile.events.remove(index);
  }

  @Override
  public void setFlag(ContentSettingsBuilder builder) {
    // Sets option1 with bit 0x1000 of bitField0, a different pair from the one PrimaryEntryAdapter
    // sets.
    builder.G();
    ((ContentSettings) builder.b_3).bitField0 |= 0x1000;
    ((ContentSettings) builder.b_3).option1 = true;
  }
}
