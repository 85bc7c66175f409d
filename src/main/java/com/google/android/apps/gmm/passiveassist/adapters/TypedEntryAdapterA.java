/*
 * Stores ViewportInfo payloads in the profile's filters list, each wrapped in a TypedEntryA with a
 * timestamp, and reads them back by index. addEntry prepends, and getCount, getTimestamp,
 * getPayload and removeAt all index filters, so the newest addition sits at index 0. The type
 * comes from the viewport's zoomLevel, and extractPayload and getTypeFromPayload both take the
 * viewport from the message, so they stay consistent.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.android.apps.gmm.passiveassist.proto.TypedEntryA;
import com.google.android.apps.gmm.passiveassist.proto.TypedEntryABuilder;
import com.google.maps.routing.summary.TripPlan;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.RouteGuidanceOrBuilder;
import com.google.au.proto.ViewportInfo;

/**
 * Adapter for {@link ViewportInfo} entries.
 */
final class TypedEntryAdapterA implements ContentAdapter {
  /**
   * Shared instance that ContentAdapterFactory returns for ordinal 18; it holds no per-instance
   * state.
   */
  public static final TypedEntryAdapterA INSTANCE = new TypedEntryAdapterA();

  @Override
  public int getCount(PassiveAssistProfileOrBuilder profile) {
    return profile.getFilterCount();
  }

  @Override
  public int getProtoCount(MetricsRecord msg) {
    return msg.metric32;
  }

  @Override
  public int getType(df payload) {
    // A valueAt result of 0 becomes ContextFlags.FIRST_FLAG, so this never returns 0. Any other
    // value passes through unchanged.
    int zoomLevelWrapped = ContextFlags.valueAt(((ViewportInfo) payload).zoomLevel);
    if (zoomLevelWrapped == 0) {
      return ContextFlags.FIRST_FLAG;
    }
    return zoomLevelWrapped;
  }

  @Override
  public long getTimestamp(PassiveAssistProfileOrBuilder profile, int i) {
    // i indexes filters, from 0 to getCount(profile) - 1, and lines up with getPayload(profile,
    // i).
    return profile.getFilter(i).timestamp;
  }

  @Override
  public TripPlan getGeometry(df payload) {
    ViewportInfo viewport = (ViewportInfo) payload;
    TripPlan geometry = viewport.latLng;
    // Returns TripPlan.DEFAULT_INSTANCE when latLng is unset, never null; a payload of another
    // class fails at the cast.
    return geometry == null ? TripPlan.DEFAULT_INSTANCE : geometry;
  }

  @Override
  public void removeAt(PassiveAssistProfileBuilder builder, int i) {
    builder.G();
    PassiveAssistProfile profile = (PassiveAssistProfile) builder.b_3;
    // The a()/bk.a check precedes each change to filters in this class, both this removal and the
    // insertion in addEntry.
    if (!profile.filters.a()) {
      profile.filters = bk.a(profile.filters);
    }
    // Entries after i move down one place; for example, removing index 0 from [a, b] leaves [b]
    // with b at index 0.
    profile.filters.remove(i);
  }

  @Override
  public void clear(PassiveAssistProfileBuilder builder) {
    builder.G();
    ((PassiveAssistProfile) builder.b_3).filters = PassiveAssistProfile.O();
  }

  @Override
  public void setFlag(ContentSettingsBuilder builder) {
    builder.G();
    ContentSettings instance = (ContentSettings) builder.b_3;
    // 0x40000000 is bit 30; ORing it in keeps the other bits of bitField0, and option7 is set
    // alongside it.
    instance.bitField0 |= 0x40000000;
    instance.option7 = true;
  }

  @Override
  public void addEntry(PassiveAssistProfileBuilder builder, df payload, long timeNow) {
    ViewportInfo viewport = (ViewportInfo) payload;

    // Wrap the payload with its timestamp, then put it at the front of the profile's list.
    TypedEntryABuilder entry = (TypedEntryABuilder) (bl) TypedEntryA.DEFAULT_INSTANCE
        .a(br.e, null);
    entry.G();
    TypedEntryA instance = (TypedEntryA) entry.b_3;
    // A null payload throws before builder is touched, so filters keeps its prior contents.
    if (viewport == null) {
      throw new NullPointerException();
    }
    instance.viewportInfo = viewport;
    // Here the presence bits live in bitField0 rather than a sequence field: value 2 goes with
    // viewportInfo and value 1, below, goes with timestamp.
    instance.bitField0 |= 2;
    entry.G();
    TypedEntryA instance2 = (TypedEntryA) entry.b_3;
    instance2.bitField0 |= 1;
    instance2.timestamp = timeNow;
    TypedEntryA entryA = (TypedEntryA) (bk) entry.L();

    builder.G();
    PassiveAssistProfile profile = (PassiveAssistProfile) builder.b_3;
    if (entryA == null) {
      throw new NullPointerException();
    }
    if (!profile.filters.a()) {
      profile.filters = bk.a(profile.filters);
    }
    // Example: with filters [entry(10)], addEntry(builder, v, 20) gives [entry(v, 20), entry(10)],
    // so getCount returns 2 and getTimestamp(profile, 0) returns 20.
    profile.filters.add(0, entryA);
  }

  @Override
  public df extractPayload(RouteGuidanceOrBuilder rg) {
    return rg.getViewport();
  }

  @Override
  public df getPayload(PassiveAssistProfileOrBuilder profile, int i) {
    ViewportInfo info = profile.getFilter(i).viewportInfo;
    // An entry without viewportInfo yields ViewportInfo.DEFAULT_INSTANCE, so getType and
    // getGeometry can use the result with no null check.
    return info == null ? ViewportInfo.DEFAULT_INSTANCE : info;
  }

  @Override
  public int getTypeFromPayload(RouteGuidanceOrBuilder rg) {
    ViewportInfo info = rg.getViewport();
    // Repeats getType's zoomLevel mapping on the viewport read from rg; keep the two versions
    // identical.
    int zoomLevelWrapped = ContextFlags.valueAt(info.zoomLevel);
    if (zoomLevelWrapped == 0) {
      return ContextFlags.FIRST_FLAG;
    }
    return zoomLevelWrapped;
  }
}
