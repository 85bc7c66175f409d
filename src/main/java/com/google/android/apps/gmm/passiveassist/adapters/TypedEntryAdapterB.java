/*
 * Stores ManeuverInfo payloads in the profile's notes list, each wrapped in a TypedEntryB with a
 * timestamp, and reads them back by index. addEntry inserts at the front, and getCount,
 * getTimestamp, getPayload and removeAt all index notes, so the entry just added is at index 0.
 * extractPayload and getTypeFromPayload both take the maneuver from the message, so
 * getTypeFromPayload(rg) equals getType(extractPayload(rg)).
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.android.apps.gmm.passiveassist.proto.TypedEntryB;
import com.google.android.apps.gmm.passiveassist.proto.TypedEntryBBuilder;
import com.google.maps.routing.summary.TripPlan;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;
import com.google.au.proto.ManeuverInfo;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.RouteGuidanceOrBuilder;

/**
 * Adapter for {@link ManeuverInfo} entries.
 */
final class TypedEntryAdapterB implements ContentAdapter {
  /**
   * Shared instance returned by ContentAdapterFactory for ordinal 29; the class keeps no
   * per-instance state.
   */
  public static final TypedEntryAdapterB INSTANCE = new TypedEntryAdapterB();

  @Override
  public int getCount(PassiveAssistProfileOrBuilder profile) {
    return profile.getNoteCount();
  }

  @Override
  public int getProtoCount(MetricsRecord msg) {
    return msg.metric33;
  }

  @Override
  public int getType(df payload) {
    // A valueAt result of 0 becomes ContextFlags.FIRST_FLAG, so the returned type is never 0.
    int countWrapped = ContextFlags.valueAt(((ManeuverInfo) payload).count);
    if (countWrapped == 0) {
      return ContextFlags.FIRST_FLAG;
    }
    return countWrapped;
  }

  @Override
  public long getTimestamp(PassiveAssistProfileOrBuilder profile, int i) {
    // i must index notes within 0 to getCount(profile) - 1; getPayload with the same i returns
    // that entry's maneuver.
    return profile.getNote(i).timestamp;
  }

  @Override
  public TripPlan getGeometry(df payload) {
    ManeuverInfo maneuver = (ManeuverInfo) payload;
    TripPlan geometry = maneuver.latLng;
    // Returns TripPlan.DEFAULT_INSTANCE in place of an unset latLng, so callers get no null; a
    // non-ManeuverInfo payload fails at the cast.
    return geometry == null ? TripPlan.DEFAULT_INSTANCE : geometry;
  }

  @Override
  public void removeAt(PassiveAssistProfileBuilder builder, int i) {
    builder.G();
    PassiveAssistProfile profile = (PassiveAssistProfile) builder.b_3;
    // Each change to notes in this class, this removal and the insertion in addEntry, first runs
    // this a()/bk.a check.
    if (!profile.notes.a()) {
      profile.notes = bk.a(profile.notes);
    }
    // Later entries shift down by one, so deleting several entries should go from the highest
    // index down.
    profile.notes.remove(i);
  }

  @Override
  public void clear(PassiveAssistProfileBuilder builder) {
    builder.G();
    ((PassiveAssistProfile) builder.b_3).notes = PassiveAssistProfile.O();
  }

  @Override
  public void setFlag(ContentSettingsBuilder builder) {
    builder.G();
    ContentSettings instance = (ContentSettings) builder.b_3;
    // 0x80000000 is bit 31, the int sign bit, so bitField0 reads as negative once it is set;
    // option8 is set alongside it.
    instance.bitField0 |= 0x80000000;
    instance.option8 = true;
  }

  @Override
  public void addEntry(PassiveAssistProfileBuilder builder, df payload, long time) {
    ManeuverInfo maneuver = (ManeuverInfo) payload;

    // Wrap the payload with its timestamp, then put it at the front of the profile's list.
    TypedEntryBBuilder entry = (TypedEntryBBuilder) (bl) TypedEntryB.DEFAULT_INSTANCE
        .a(br.e, null);
    entry.G();
    TypedEntryB instance = (TypedEntryB) entry.b_3;
    // A null maneuver throws before builder is touched, leaving notes untouched.
    if (maneuver == null) {
      throw new NullPointerException();
    }
    instance.maneuverInfo = maneuver;
    // Value 2 in bitField0 goes with maneuverInfo and value 1, set next, with the timestamp; every
    // stored entry gets both.
    instance.bitField0 |= 2;
    entry.G();
    TypedEntryB instance2 = (TypedEntryB) entry.b_3;
    instance2.bitField0 |= 1;
    instance2.timestamp = time;
    TypedEntryB entryB = (TypedEntryB) (bk) entry.L();

    builder.G();
    PassiveAssistProfile passiveAssistProfile = (PassiveAssistProfile) builder.b_3;
    if (entryB == null) {
      throw new NullPointerException();
    }
    if (!passiveAssistProfile.notes.a()) {
      passiveAssistProfile.notes = bk.a(passiveAssistProfile.notes);
    }
    // Example: on an empty notes list, addEntry(builder, m, 5) then addEntry(builder, n, 8) leaves
    // [entry(n, 8), entry(m, 5)], so getTimestamp(profile, 0) returns 8.
    passiveAssistProfile.notes.add(0, entryB);
  }

  @Override
  public df extractPayload(RouteGuidanceOrBuilder rg) {
    return rg.getManeuver();
  }

  @Override
  public df getPayload(PassiveAssistProfileOrBuilder profile, int i) {
    ManeuverInfo info = profile.getNote(i).maneuverInfo;
    // Missing maneuverInfo yields ManeuverInfo.DEFAULT_INSTANCE, so getType and getGeometry can be
    // applied directly.
    return info == null ? ManeuverInfo.DEFAULT_INSTANCE : info;
  }

  @Override
  public int getTypeFromPayload(RouteGuidanceOrBuilder rg) {
    ManeuverInfo info = rg.getManeuver();
    // Same count mapping as getType, applied to the maneuver read from rg; edit both together.
    int countWrapped = ContextFlags.valueAt(info.count);
    if (countWrapped == 0) {
      return ContextFlags.FIRST_FLAG;
    }
    return countWrapped;
  }
}
