/*
 * Stores PlaceInfo2 payloads in the profile's tokens list, each wrapped in a SignalRecord carrying
 * a timestamp, and reads them back by position. New entries go in at index 0, and getCount,
 * getTimestamp, getPayload and removeAt all work on that one list, so after addEntry the new
 * record sits at index 0. extractPayload and getTypeFromPayload both take the destination place
 * from the message, and the type is read from precision rather than count.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.android.apps.gmm.passiveassist.proto.SignalRecord;
import com.google.android.apps.gmm.passiveassist.proto.SignalRecordBuilder;
import com.google.maps.routing.summary.TripPlan;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.PlaceInfo2;
import com.google.au.proto.RouteGuidanceOrBuilder;

/**
 * Adapter for {@link PlaceInfo2} entries.
 */
final class ScheduledEntryAdapter implements ContentAdapter {
  /**
   * Shared instance handed out by ContentAdapterFactory for ordinal 26; it has no per-instance
   * state.
   */
  public static final ScheduledEntryAdapter INSTANCE = new ScheduledEntryAdapter();

  @Override
  public int getCount(PassiveAssistProfileOrBuilder profile) {
    return profile.getTokenCount();
  }

  @Override
  public int getProtoCount(MetricsRecord msg) {
    return msg.metric06;
  }

  @Override
  public long getTimestamp(PassiveAssistProfileOrBuilder profile, int i) {
    // i must be a valid position in tokens, from 0 to getCount(profile) - 1, and reads the same
    // element that getPayload(profile, i) reads.
    return profile.getToken(i).timestamp;
  }

  @Override
  public TripPlan getGeometry(df payload) {
    PlaceInfo2 placeInfo2 = (PlaceInfo2) payload;
    TripPlan geometry = placeInfo2.latLng;
    // If latLng is unset, TripPlan.DEFAULT_INSTANCE is returned instead of null. A payload that is
    // not a PlaceInfo2 fails at the cast.
    return geometry == null ? TripPlan.DEFAULT_INSTANCE : geometry;
  }

  @Override
  public void removeAt(PassiveAssistProfileBuilder builder, int i) {
    builder.G();
    PassiveAssistProfile profile = (PassiveAssistProfile) builder.b_3;
    // The same a()/bk.a check guards every change to tokens in this class (here and in addEntry),
    // so any new mutation should run it first.
    if (!profile.tokens.a()) {
      profile.tokens = bk.a(profile.tokens);
    }
    // Later records move down one place. For example, removing index 1 from [a, b, c] leaves [a,
    // c], so c is then at index 1.
    profile.tokens.remove(i);
  }

  @Override
  public void clear(PassiveAssistProfileBuilder builder) {
    builder.G();
    ((PassiveAssistProfile) builder.b_3).tokens = PassiveAssistProfile.O();
  }

  @Override
  public void setFlag(ContentSettingsBuilder builder) {
    builder.G();
    ContentSettings instance = (ContentSettings) builder.b_3;
    // ORs in the value 8 (bit 3), keeping the other bits of bitField0, and sets option12 along
    // with it.
    instance.bitField0 |= 8;
    instance.option12 = true;
  }

  @Override
  public void addEntry(PassiveAssistProfileBuilder builder, df payload, long time) {
    PlaceInfo2 placeInfo = (PlaceInfo2) payload;

    // Wrap the payload with its timestamp, then put it at the front of the profile's list.
    SignalRecordBuilder signalRecord = (SignalRecordBuilder) (bl) SignalRecord.DEFAULT_INSTANCE
        .a(br.e, null);
    signalRecord.G();
    SignalRecord instance = (SignalRecord) signalRecord.b_3;
    // A null payload throws before the profile builder is used, so the tokens list is left
    // unchanged on that failure.
    if (placeInfo == null) {
      throw new NullPointerException();
    }
    instance.placeInfo = placeInfo;
    // Sequence value 2 accompanies placeInfo and value 1, set next, accompanies the timestamp;
    // each stored record gets both.
    instance.sequence |= 2;
    signalRecord.G();
    SignalRecord instance2 = (SignalRecord) signalRecord.b_3;
    instance2.sequence |= 1;
    instance2.timestamp = time;
    SignalRecord record = (SignalRecord) (bk) signalRecord.L();

    builder.G();
    PassiveAssistProfile profile = (PassiveAssistProfile) builder.b_3;
    if (record == null) {
      throw new NullPointerException();
    }
    if (!profile.tokens.a()) {
      profile.tokens = bk.a(profile.tokens);
    }
    // Example: if tokens is empty, addEntry(builder, p, 42) makes getCount return 1,
    // getTimestamp(profile, 0) return 42 and getPayload(profile, 0) return p.
    profile.tokens.add(0, record);
  }

  @Override
  public df extractPayload(RouteGuidanceOrBuilder rg) {
    // Same getter that getTypeFromPayload uses, which keeps getTypeFromPayload(rg) equal to
    // getType(extractPayload(rg)).
    return rg.getDestPlace();
  }

  @Override
  public df getPayload(PassiveAssistProfileOrBuilder profile, int i) {
    PlaceInfo2 info = profile.getToken(i).placeInfo;
    // A record without placeInfo gives PlaceInfo2.DEFAULT_INSTANCE, so the result can be passed to
    // getType or getGeometry without a null check.
    return info == null ? PlaceInfo2.DEFAULT_INSTANCE : info;
  }

  @Override
  public int getType(df payload) {
    PlaceInfo2 info = (PlaceInfo2) payload;
    // This type uses precision rather than a count field. A valueAt result of 0 becomes
    // ContextFlags.FIRST_FLAG.
    int precisionWrapped = ContextFlags.valueAt(info.precision);
    if (precisionWrapped == 0) {
      return ContextFlags.FIRST_FLAG;
    }
    return precisionWrapped;
  }

  @Override
  public int getTypeFromPayload(RouteGuidanceOrBuilder rg) {
    PlaceInfo2 info = rg.getDestPlace();
    // Duplicates getType on the destination place read straight from rg; both must change together
    // to keep them in agreement.
    int precisionWrapped = ContextFlags.valueAt(info.precision);
    if (precisionWrapped == 0) {
      return ContextFlags.FIRST_FLAG;
    }
    return precisionWrapped;
  }
}
