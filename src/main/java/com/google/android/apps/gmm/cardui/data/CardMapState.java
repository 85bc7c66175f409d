package com.google.android.apps.gmm.cardui.data;

import com.google.android.apps.gmm.base.placemarks.PlacemarkList;
import com.google.android.apps.gmm.map.geometry.SerializableProtoHolder;

/** Placemark list state of a card, with an optional location. */
public final class CardMapState extends PlacemarkList {

  /** Location taken from the card proto, if any. */
  @f.a.a_2
  private transient SerializableProtoHolder location;

  /**
   * The getter and setter lock the same monitor, so a reader never sees a half-done update.
   */
  @f.a.a_2
  public final synchronized SerializableProtoHolder getLocation() {
    return location;
  }

  /**
   * Also reached through setCardProto after readState, which rebuilds this transient location from
   * the proto.
   */
  final synchronized void setLocation(@f.a.a_2 SerializableProtoHolder location) {
    this.location = location;
  }
}
