/*
 * Mutable holder for one RoadRequest; the field stays null until assigned.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.holders;

import com.google.maps.proto.RoadRequest;

public class AttributeHolder {

  public RoadRequest attribute;

  public AttributeHolder() { }

}
