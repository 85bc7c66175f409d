/*
 * Stores RouteList3 payloads in the profile's triggers list, each wrapped in a TriggerEvent
 * together with a timestamp, and reads them back by index. addEntry inserts at index 0, and
 * getCount, getTimestamp, getPayload and removeAt all index that same list, so right after
 * addEntry, index 0 is the new entry. extractPayload and getTypeFromPayload both read the
 * message's metadata, so getTypeFromPayload(rg) equals getType(extractPayload(rg)).
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.android.apps.gmm.passiveassist.proto.TriggerEvent;
import com.google.android.apps.gmm.passiveassist.proto.TriggerEventBuilder;
import com.google.maps.proto.RouteList3;
import com.google.maps.routing.summary.TripPlan;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.RouteGuidanceOrBuilder;

/**
 * Adapter for {@link RouteList3} entries.
 */
final class PassiveEntryAdapter implements ContentAdapter {
  /**
   * Single shared instance returned by ContentAdapterFactory for ordinal 20; the class has no
   * per-instance state, so one object serves every caller.
   */
  public static final PassiveEntryAdapter INSTANCE = new PassiveEntryAdapter();

  @Override
  public int getCount(PassiveAssistProfileOrBuilder profile) {
    return profile.getTriggerCount();
  }

  @Override
  public int getProtoCount(MetricsRecord msg) {
    return msg.metric05;
  }

  @Override
  public long getTimestamp(PassiveAssistProfileOrBuilder profile, int i) {
    // i indexes the triggers list that getCount measures, so it must lie between 0 and
    // getCount(profile) - 1.
    return profile.getTrigger(i).timestamp;
  }

  @Override
  public TripPlan getGeometry(df payload) {
    RouteList3 root = (RouteList3) payload;
    TripPlan options = root.options;
    // An unset options field yields TripPlan.DEFAULT_INSTANCE instead of null. The payload must be
    // a RouteList3, or the cast above throws.
    return options == null ? TripPlan.DEFAULT_INSTANCE : options;
  }

  @Override
  public void removeAt(PassiveAssistProfileBuilder builder, int i) {
    builder.G();
    PassiveAssistProfile profile = (PassiveAssistProfile) builder.b_3;
    // This a()/bk.a check runs on triggers before each change to it in this class, here and in
    // addEntry; keep it ahead of any new write to the list.
    if (!profile.triggers.a()) {
      profile.triggers = bk.a(profile.triggers);
    }
    // Entries after i shift down by one. When removing several entries, going from the highest
    // index down keeps the lower indexes valid.
    profile.triggers.remove(i);
  }

  @Override
  public void clear(PassiveAssistProfileBuilder builder) {
    builder.G();
    ((PassiveAssistProfile) builder.b_3).triggers = PassiveAssistProfile.O();
  }

  @Override
  public void setFlag(ContentSettingsBuilder builder) {
    builder.G();
    ContentSettings instance = (ContentSettings) builder.b_3;
    // ORs in the value 4 (bit 2), leaving the other bits of bitField0 as they were, and sets
    // option11 alongside it.
    instance.bitField0 |= 4;
    instance.option11 = true;
  }

  @Override
  public void addEntry(PassiveAssistProfileBuilder builder, df payload, long time) {
    RouteList3 routeList = (RouteList3) payload;

    // Wrap the payload with its timestamp, then put it at the front of the profile's list.
    TriggerEventBuilder triggerEvent = (TriggerEventBuilder) (bl) TriggerEvent.DEFAULT_INSTANCE
        .a(br.e, null);
    triggerEvent.G();
    TriggerEvent instance = (TriggerEvent) triggerEvent.b_3;
    // A null payload throws here, before the profile builder is touched, so a failed call leaves
    // the profile as it was.
    if (routeList == null) {
      throw new NullPointerException();
    }
    instance.location = routeList;
    // Sequence value 2 is set with the location and value 1, below, with the timestamp; both bits
    // end up set on every stored entry.
    instance.sequence |= 2;
    triggerEvent.G();
    TriggerEvent instance2 = (TriggerEvent) triggerEvent.b_3;
    instance2.sequence |= 1;
    instance2.timestamp = time;
    TriggerEvent instance3 = (TriggerEvent) (bk) triggerEvent.L();

    builder.G();
    PassiveAssistProfile profile = (PassiveAssistProfile) builder.b_3;
    if (instance3 == null) {
      throw new NullPointerException();
    }
    if (!profile.triggers.a()) {
      profile.triggers = bk.a(profile.triggers);
    }
    // Example: with triggers holding one entry stamped 500, addEntry(builder, p, 900) leaves
    // [entry(p, 900), entry(500)]. getCount then returns 2 and getTimestamp(profile, 0) returns
    // 900.
    profile.triggers.add(0, instance3);
  }

  @Override
  public df extractPayload(RouteGuidanceOrBuilder rg) {
    return rg.getMetadata();
  }

  @Override
  public df getPayload(PassiveAssistProfileOrBuilder profile, int i) {
    RouteList3 list = profile.getTrigger(i).location;
    // An unset location yields RouteList3.DEFAULT_INSTANCE instead of null, so getType and
    // getGeometry can be applied to the result without a null check.
    return list == null ? RouteList3.DEFAULT_INSTANCE : list;
  }

  @Override
  public int getType(df payload) {
    RouteList3 root = (RouteList3) payload;
    // A valueAt result of 0 becomes ContextFlags.FIRST_FLAG, so the type is never 0.
    int countWrapped = ContextFlags.valueAt(root.count);
    if (countWrapped == 0) {
      return ContextFlags.FIRST_FLAG;
    }
    return countWrapped;
  }

  @Override
  public int getTypeFromPayload(RouteGuidanceOrBuilder rg) {
    // Repeats getType's mapping on the metadata read directly from rg; a change to either mapping
    // has to be made in both.
    RouteList3 metadata = rg.getMetadata();
    int countWrapped = ContextFlags.valueAt(metadata.count);
    if (countWrapped == 0) {
      return ContextFlags.FIRST_FLAG;
    }
    return countWrapped;
  }
}
