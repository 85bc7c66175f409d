/*
 * Links three message classes, compared by name, to three values from RidesharingMethods, one per
 * class. supports, getMappings and getTypes carry the same three names and have to be edited
 * together.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

/** Maps the message classes below, matched by class name, to their method descriptors. */
public final class SpatialTypeMapper
    extends com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider {
  @javax.inject.Inject
  public SpatialTypeMapper() {}

  @Override
  public final boolean supports(Class<? extends df> messageClass) {
    // Matching is on the exact getName string, so only these three names pass and subclasses do
    // not.
    return "com.google.maps.gmm.i.a".equals(messageClass.getName())
        || "com.google.maps.gmm.i.ae".equals(messageClass.getName())
        || "com.google.maps.gmm.i.k".equals(messageClass.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getMappings(
      Class<? extends df> messageClass) {
    // The ifs run independently, but at most one matches. For example,
    // com.google.maps.gmm.i.k.class yields just the getUserConsentMethod() value, and an
    // unsupported class yields an empty set.
    Set<bz<? extends df, ? extends df>> pairs = new HashSet();
    if ("com.google.maps.gmm.i.a".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.ridesharing.RidesharingMethods.getTripEstimatesMethod());
    }
    if ("com.google.maps.gmm.i.ae".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.ridesharing.RidesharingMethods.getUpdateUserConsentMethod());
    }
    if ("com.google.maps.gmm.i.k".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.ridesharing.RidesharingMethods.getUserConsentMethod());
    }
    return pairs;
  }

  @Override
  public final Set<Class<? extends df>> getTypes() {
    Set<Class<? extends df>> types = new HashSet();
    types.add(com.google.maps.gmm.i.a.class);
    types.add(com.google.maps.gmm.i.ae.class);
    types.add(com.google.maps.gmm.i.k.class);
    return types;
  }
}
