/*
 * Links six message classes, drawn from two packages and compared by name, to six values from
 * TransitMethods, and each class yields exactly one value. supports answers membership,
 * getMappings returns the matching value, and getTypes lists the classes. All three carry the same
 * six names and must stay in step.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

/** Maps the message classes below, matched by class name, to their method descriptors. */
public final class PlaceTypeMapper
    extends com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider {
  @javax.inject.Inject
  public PlaceTypeMapper() {}

  @Override
  public final boolean supports(Class<? extends df> messageClass) {
    // The test is on getName rather than class identity, so a subclass of a listed class returns
    // false and a null argument throws NullPointerException.
    return "com.google.maps.gmm.aol".equals(messageClass.getName())
        || "com.google.au.a.a.bpv".equals(messageClass.getName())
        || "com.google.maps.gmm.anh".equals(messageClass.getName())
        || "com.google.maps.gmm.ann".equals(messageClass.getName())
        || "com.google.au.a.a.bpj".equals(messageClass.getName())
        || "com.google.maps.gmm.aob".equals(messageClass.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getMappings(
      Class<? extends df> messageClass) {
    // Every if below is checked even after a match. For example, com.google.au.a.a.bpv.class
    // passes only the second test and gets one value, from getTrip().
    Set<bz<? extends df, ? extends df>> pairs = new HashSet();
    if ("com.google.maps.gmm.aol".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.transit.TransitMethods.describeTransitPattern());
    }
    if ("com.google.au.a.a.bpv".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.transit.TransitMethods.getTrip());
    }
    if ("com.google.maps.gmm.anh".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.transit.TransitMethods.getStation());
    }
    if ("com.google.maps.gmm.ann".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.transit.TransitMethods.createCrowdednessFeedback());
    }
    if ("com.google.au.a.a.bpj".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.transit.TransitMethods.mergeSegments());
    }
    if ("com.google.maps.gmm.aob".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.transit.TransitMethods.listLines());
    }
    return pairs;
  }

  @Override
  public final Set<Class<? extends df>> getTypes() {
    // Six entries, matching the six names tested in supports.
    Set<Class<? extends df>> types = new HashSet();
    types.add(com.google.maps.gmm.aol.class);
    types.add(com.google.au.a.a.bpv.class);
    types.add(com.google.maps.gmm.anh.class);
    types.add(com.google.maps.gmm.ann.class);
    types.add(com.google.au.a.a.bpj.class);
    types.add(com.google.maps.gmm.aob.class);
    return types;
  }
}
