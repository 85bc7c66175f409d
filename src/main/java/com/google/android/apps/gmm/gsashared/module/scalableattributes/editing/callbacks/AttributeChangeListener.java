package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.callbacks;

import com.google.maps.proto.RoadRequest;

/**
 * A callback notified when an attribute has changed.
 */
public interface AttributeChangeListener {

  /**
   * Called when an attribute has changed.
   *
   * @param attribute the {@link RoadRequest} representation of the changed attribute
   */
  void onAttributeChanged(RoadRequest attribute);
}
