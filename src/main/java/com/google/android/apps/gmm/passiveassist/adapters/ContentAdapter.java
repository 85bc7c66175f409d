package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.maps.routing.summary.TripPlan;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.RouteGuidanceOrBuilder;

/**
 * Reads and updates the entries of one content type in the passive assist profile and in the
 * messages related to it.
 */
public interface ContentAdapter<P extends df> {
  /**
   * Returns the number of entries of this type stored in the profile.
   */
  int getCount(PassiveAssistProfileOrBuilder profile);

  /**
   * Returns this type's value from the given record.
   */
  int getProtoCount(MetricsRecord msg);

  /**
   * Returns the timestamp stored with the entry at index i.
   */
  long getTimestamp(PassiveAssistProfileOrBuilder profile, int i);

  /**
   * Returns the payload's geometry, or the default instance if it has none.
   */
  TripPlan getGeometry(P payload);

  /**
   * Extracts this type's payload from the given message.
   */
  P extractPayload(RouteGuidanceOrBuilder rg);

  /**
   * Remove an element at index i within the slot.
   */
  void removeAt(PassiveAssistProfileBuilder builder, int i);

  /**
   * Remove all elements in the slot.
   */
  void clear(PassiveAssistProfileBuilder builder);

  /**
   * Adds an entry holding the payload and the given time at the front of the slot.
   */
  void addEntry(PassiveAssistProfileBuilder builder, P payload, long time);

  /**
   * Set a flag in the ContentSettings, according to the slot that implements this.
   */
  void setFlag(ContentSettingsBuilder content);

  /**
   * Returns the type of a payload, or the default type if it is not recognized.
   */
  int getType(df payload);

  /**
   * Like getType, but reads the payload from the given message first.
   */
  int getTypeFromPayload(RouteGuidanceOrBuilder rg);

  /**
   * Returns the payload of the entry at index i, or the default instance if it has none.
   */
  P getPayload(PassiveAssistProfileOrBuilder profile, int i);
}
