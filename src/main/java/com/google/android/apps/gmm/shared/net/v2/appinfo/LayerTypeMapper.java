/*
 * Links four message classes, each compared by fully qualified name, to four values taken from
 * TrafficMethods. Each class maps to exactly one value. supports, getMappings and getTypes repeat
 * the same four names, so they must be edited together.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

/** Maps the message classes below, matched by class name, to their method descriptors. */
public final class LayerTypeMapper
    extends com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider {
  @javax.inject.Inject
  public LayerTypeMapper() {}

  @Override
  public final boolean supports(Class<? extends df> messageClass) {
    // True only when the name equals one of the four strings. For example,
    // com.google.maps.gmm.i.class passes, but a subclass of it has a different name and does not.
    return "com.google.au.a.a.bow".equals(messageClass.getName())
        || "com.google.maps.gmm.i".equals(messageClass.getName())
        || "com.google.maps.gmm.a.b".equals(messageClass.getName())
        || "com.google.maps.gmm.arm".equals(messageClass.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getMappings(
      Class<? extends df> messageClass) {
    // The name checks are separate ifs, but the four names differ, so at most one value is added.
    // An unsupported class gets an empty set.
    Set<bz<? extends df, ? extends df>> pairs = new HashSet();
    if ("com.google.au.a.a.bow".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.traffic.TrafficMethods.getTrafficIncident());
    }
    if ("com.google.maps.gmm.i".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.traffic.TrafficMethods.getAreaTraffic());
    }
    if ("com.google.maps.gmm.a.b".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.traffic.TrafficMethods.writeTrafficIncident());
    }
    if ("com.google.maps.gmm.arm".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.traffic.TrafficMethods.createAreaTrafficNotification());
    }
    return pairs;
  }

  @Override
  public final Set<Class<? extends df>> getTypes() {
    Set<Class<? extends df>> types = new HashSet();
    types.add(com.google.au.a.a.bow.class);
    types.add(com.google.maps.gmm.i.class);
    types.add(com.google.maps.gmm.a.b.class);
    types.add(com.google.maps.gmm.arm.class);
    return types;
  }
}
