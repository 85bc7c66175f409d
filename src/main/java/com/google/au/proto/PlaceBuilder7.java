/*
 * Created by Place7.a at ordinal 4; passes Place7.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

public final class PlaceBuilder7 extends com.google.ag.bl<Place7, PlaceBuilder7>
    implements com.google.ag.dh {

  PlaceBuilder7() {
    super(Place7.DEFAULT_INSTANCE);
  }
}
