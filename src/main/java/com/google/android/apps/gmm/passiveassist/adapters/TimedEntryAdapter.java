/*
 * Stores PlaceInfo payloads in the profile's logs list, each wrapped in a ProfileEntry with a
 * timestamp, and reads them back by index. addEntry puts each new entry first, and getCount,
 * getTimestamp, getPayload and removeAt all address the logs list, so index 0 holds the entry just
 * added. extractPayload and getTypeFromPayload both use the message's location info, so
 * getTypeFromPayload(rg) matches getType(extractPayload(rg)).
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.android.apps.gmm.passiveassist.proto.ProfileEntry;
import com.google.android.apps.gmm.passiveassist.proto.ProfileEntryBuilder;
import com.google.maps.routing.summary.TripPlan;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.PlaceInfo;
import com.google.au.proto.RouteGuidanceOrBuilder;

/**
 * Adapter for {@link PlaceInfo} entries.
 */
final class TimedEntryAdapter implements ContentAdapter {
  /**
   * Shared instance that ContentAdapterFactory returns for ordinal 34; no per-instance state is
   * kept.
   */
  public static final TimedEntryAdapter INSTANCE = new TimedEntryAdapter();

  @Override
  public int getCount(PassiveAssistProfileOrBuilder profile) {
    return profile.getLogCount();
  }

  @Override
  public int getProtoCount(MetricsRecord msg) {
    return msg.metric04;
  }

  @Override
  public long getTimestamp(PassiveAssistProfileOrBuilder profile, int i) {
    // i addresses the logs list and must be below getCount(profile); the same index gives the
    // matching payload through getPayload.
    return profile.getLog(i).timestamp;
  }

  @Override
  public TripPlan getGeometry(df payload) {
    PlaceInfo place = (PlaceInfo) payload;
    TripPlan location = place.location;
    // An unset location gives TripPlan.DEFAULT_INSTANCE rather than null. The argument has to be a
    // PlaceInfo, or the cast throws.
    return location == null ? TripPlan.DEFAULT_INSTANCE : location;
  }

  @Override
  public void removeAt(PassiveAssistProfileBuilder builder, int i) {
    builder.G();
    PassiveAssistProfile profile = (PassiveAssistProfile) builder.b_3;
    // The a()/bk.a check runs on logs before both mutations in this class, this one and the
    // insertion in addEntry; new writes to logs should follow the same pattern.
    if (!profile.logs.a()) {
      profile.logs = bk.a(profile.logs);
    }
    // Following entries shift down by one, so removing several entries is easiest from the highest
    // index down.
    profile.logs.remove(i);
  }

  @Override
  public void clear(PassiveAssistProfileBuilder builder) {
    builder.G();
    ((PassiveAssistProfile) builder.b_3).logs = PassiveAssistProfile.O();
  }

  @Override
  public void setFlag(ContentSettingsBuilder builder) {
    builder.G();
    ContentSettings instance = (ContentSettings) builder.b_3;
    // ORs in the value 2 (bit 1), leaving the rest of bitField0 alone, and sets option10 alongside
    // it.
    instance.bitField0 |= 2;
    instance.option10 = true;
  }

  @Override
  public void addEntry(PassiveAssistProfileBuilder builder, df payload, long time) {
    PlaceInfo place = (PlaceInfo) payload;

    // Wrap the payload with its timestamp, then put it at the front of the profile's list.
    ProfileEntryBuilder profileEntry = (ProfileEntryBuilder) (bl) ProfileEntry.DEFAULT_INSTANCE
        .a(br.e, null);
    profileEntry.G();
    ProfileEntry profileEntryMsg = (ProfileEntry) profileEntry.b_3;
    // Throws on a null payload before builder is touched, so logs is unchanged when this fails.
    if (place == null) {
      throw new NullPointerException();
    }
    profileEntryMsg.detail = place;
    profileEntryMsg.sequence |= 2;
    profileEntry.G();
    // Reads b_3 again after the second G() call instead of reusing the earlier reference; the
    // timestamp and sequence value 1 are written to this fresh read.
    profileEntryMsg = (ProfileEntry) profileEntry.b_3;
    profileEntryMsg.sequence |= 1;
    profileEntryMsg.timestamp = time;
    ProfileEntry profileEntryComplete = (ProfileEntry) (bk) profileEntry.L();

    builder.G();
    PassiveAssistProfile profile = (PassiveAssistProfile) builder.b_3;
    if (profileEntryComplete == null) {
      throw new NullPointerException();
    }
    if (!profile.logs.a()) {
      profile.logs = bk.a(profile.logs);
    }
    // Example: with logs [entry(300)], addEntry(builder, p, 700) gives [entry(p, 700),
    // entry(300)], and getTimestamp(profile, 1) then returns 300.
    profile.logs.add(0, profileEntryComplete);
  }

  @Override
  public df extractPayload(RouteGuidanceOrBuilder rg) {
    return rg.getLocationInfo();
  }

  @Override
  public df getPayload(PassiveAssistProfileOrBuilder profile, int i) {
    PlaceInfo info = profile.getLog(i).detail;
    // A missing detail yields PlaceInfo.DEFAULT_INSTANCE, so getType and getGeometry can take the
    // result directly.
    return info == null ? PlaceInfo.DEFAULT_INSTANCE : info;
  }

  @Override
  public int getType(df payload) {
    PlaceInfo info = (PlaceInfo) payload;
    // A valueAt result of 0 becomes ContextFlags.FIRST_FLAG, so the type is never 0.
    int countWrapped = ContextFlags.valueAt(info.count);
    if (countWrapped == 0) {
      return ContextFlags.FIRST_FLAG;
    }
    return countWrapped;
  }

  @Override
  public int getTypeFromPayload(RouteGuidanceOrBuilder rg) {
    // Same mapping as getType, applied to the location info read from rg; the two must be edited
    // together.
    PlaceInfo info = rg.getLocationInfo();
    int countWrapped = ContextFlags.valueAt(info.count);
    if (countWrapped == 0) {
      return ContextFlags.FIRST_FLAG;
    }
    return countWrapped;
  }
}
