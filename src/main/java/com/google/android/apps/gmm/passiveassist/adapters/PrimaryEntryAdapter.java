/*
 * Adapts StopList entries to the shared ContentAdapter operations. It reads a StopList out of a
 * route guidance response, and it counts, reads and timestamps the entries kept in the profile's
 * segment list. It also adds, removes and clears those entries through a profile builder. Each
 * stored entry is an AssistEventProto that wraps the StopList together with the time it was added.
 * addEntry inserts at index 0, so entries it adds sit ahead of older ones. The adapter holds no
 * state, and one shared INSTANCE serves all callers.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.AssistEventProto;
import com.google.android.apps.gmm.passiveassist.proto.AssistEventProtoBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.RouteGuidanceOrBuilder;
import com.google.au.proto.StopList;

/**
 * Adapts {@link StopList} entries, which are kept in the profile's segment list.
 */
final class PrimaryEntryAdapter implements ContentAdapter {

  /**
   * Shared instance; the adapter has no fields, so every method works only on its arguments.
   */
  public static final PrimaryEntryAdapter INSTANCE = new PrimaryEntryAdapter();

  @Override
  public df extractPayload(RouteGuidanceOrBuilder routeGuidanceResponse) {
    return routeGuidanceResponse.getBannerInfo();
  }

  // A result of zero means the stored number is not a known type.
  @Override
  public int getTypeFromPayload(RouteGuidanceOrBuilder routeGuidanceResponse) {
    // A zero from valueAt is replaced with ContextFlags.FIRST_FLAG rather than passed on, so
    // callers get the same fallback type for any unknown radius value.
    int bannerType = ContextFlags.valueAt(
        routeGuidanceResponse.getBannerInfo().radius);
    return bannerType == 0 ? ContextFlags.FIRST_FLAG : bannerType;
  }

  @Override
  public int getType(df profileEntry) {
    // This applies the same mapping as getTypeFromPayload to a stored entry; the cast throws
    // ClassCastException if the entry is not a StopList.
    int entryType = ContextFlags.valueAt(((StopList) profileEntry).radius);
    return entryType == 0 ? ContextFlags.FIRST_FLAG : entryType;
  }

  @Override
  public int getCount(PassiveAssistProfileOrBuilder profile) {
    // Counts the segment list, which is the list that addEntry, removeAt and clear change.
    return profile.getSegmentCount();
  }

  @Override
  public int getProtoCount(MetricsRecord record) {
    // The StopList count in a MetricsRecord is read from metric25.
    return record.metric25;
  }

  @Override
  public long getTimestamp(PassiveAssistProfileOrBuilder profile, int index) {
    // index must lie in 0..getCount(profile)-1; addEntry puts new entries at 0, so lower indexes
    // hold later additions.
    return profile.getSegment(index).timestampMillis;
  }

  @Override
  public df getPayload(PassiveAssistProfileOrBuilder profile, int index) {
    // An unset eventDetails is replaced with StopList.DEFAULT_INSTANCE, so callers never receive
    // null.
    StopList eventDetails = profile.getSegment(index).eventDetails;
    return eventDetails == null ? StopList.DEFAULT_INSTANCE : eventDetails;
  }

  @Override
  public TripPlan getGeometry(df profileEntry) {
    // An unset location yields TripPlan.DEFAULT_INSTANCE instead of null.
    TripPlan location = ((StopList) profileEntry).location;
    return location == null ? TripPlan.DEFAULT_INSTANCE : location;
  }

  @Override
  public void addEntry(PassiveAssistProfileBuilder builder, df profileEntry, long currentTime) {
    StopList stopList = (StopList) profileEntry;
    // Builds a new AssistEventProto; bit 2 of bitField is set along with eventDetails, and bit 1
    // is set along with timestampMillis.
    AssistEventProtoBuilder b =
        (AssistEventProtoBuilder) AssistEventProto.DEFAULT_INSTANCE.a(br.e, null);
    b.G();
    // A null entry throws NullPointerException before the profile builder is touched.
    if (stopList == null) {
      throw new NullPointerException();
    }
    ((AssistEventProto) b.b_3).eventDetails = stopList;
    ((AssistEventProto) b.b_3).bitField |= 2;
    b.G();
    ((AssistEventProto) b.b_3).bitField |= 1;
    ((AssistEventProto) b.b_3).timestampMillis = currentTime;
    AssistEventProto event = (AssistEventProto) b.L();
    builder.G();
    PassiveAssistProfile profile = (PassiveAssistProfile) builder.b_3;
    if (event == null) {
      throw new NullPointerException();
    }
    if (!profile.segments.a()) {
      profile.segments = bk.a(profile.segments);
    }
    // Inserting at 0 shifts every older entry up by one; for example, entries [A, B] become [new,
    // A, B].
    profile.segments.add(0, event);
  }

  @Override
  public void clear(PassiveAssistProfileBuilder builder) {
    // Only the segment list is replaced, with PassiveAssistProfile.O(); the event list and other
    // profile fields stay as they are.
    builder.G();
    ((PassiveAssistProfile) builder.b_3).segments = PassiveAssistProfile.O();
  }

  @Override
  public void removeAt(PassiveAssistProfileBuilder builder, int index) {
    builder.G();
    PassiveAssistProfile profile = (PassiveAssistProfile) builder.b_3;
    if (!profile.segments.a()) {
      profile.segments = bk.a(profile.segments);
    }
    // Later entries shift down by one; for example, removing index 0 from [A, B, C] leaves [B, C].
    profile.segments.remove(index);
  }

  @Override
  public void setFlag(ContentSettingsBuilder builder) {
    // Sets option31 together with bit 0x1000000 of bitField0; SecondaryEntryAdapter sets a
    // different option and bit.
    builder.G();
    ((ContentSettings) builder.b_3).bitField0 |= 0x1000000;
    ((ContentSettings) builder.b_3).option31 = true;
  }
}
