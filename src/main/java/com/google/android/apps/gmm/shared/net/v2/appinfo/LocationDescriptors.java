/*
 * Maps two request message classes, identified by fully qualified name, to methods of
 * MobileMapsLocationServiceMethods. supports and getDescriptors test the same two name strings,
 * and getMessageClasses returns two class literals; each call builds a new set and no state is
 * kept.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider;
import com.google.au.proto.blh;
import com.google.mobilemaps.location.MobileMapsLocationServiceMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class LocationDescriptors extends DescriptorProvider {
  @f.b.a_2
  public LocationDescriptors() {
  }

  @Override
  public final boolean supports(Class<? extends df> clazz) {
    // The second name sits in the sub-package "b", so the string must include that segment to
    // equal what getName() returns.
    return "com.google.au.a.a.blh".equals(clazz.getName()) ||
    "com.google.au.a.a.b.ax".equals(clazz.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getDescriptors(
      Class<? extends df> clazz) {
    Set<bz<? extends df, ? extends df>> descriptors = new HashSet<>();
    // The two names differ, so the set ends with zero or one entry. For example,
    // "com.google.au.a.a.b.ax" yields only getLocationShiftMethod().
    if ("com.google.au.a.a.blh".equals(clazz.getName())) {
      descriptors.add(MobileMapsLocationServiceMethods.getSnapToPlaceMethod());
    }
    if ("com.google.au.a.a.b.ax".equals(clazz.getName())) {
      descriptors
          .add(MobileMapsLocationServiceMethods.getLocationShiftMethod());
    }
    return descriptors;
  }

  @Override
  public final Set<Class<? extends df>> getMessageClasses() {
    Set<Class<? extends df>> messageClasses = new HashSet();
    messageClasses.add(blh.class);
    messageClasses.add(com.google.au.a.a.b.ax.class);
    return messageClasses;
  }
}
