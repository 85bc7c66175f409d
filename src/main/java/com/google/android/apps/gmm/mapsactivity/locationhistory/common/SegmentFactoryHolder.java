/*
 * Stateless class with only an injectable no-argument constructor and no members.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

public final class SegmentFactoryHolder {

  @f.b.a_2
  public SegmentFactoryHolder() {}
}
