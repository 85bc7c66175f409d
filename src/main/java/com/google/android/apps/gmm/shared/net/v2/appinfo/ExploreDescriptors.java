/*
 * Maps two request message classes, identified by fully qualified name, to methods of
 * ExploreServiceMethods. supports says whether a name is handled, getDescriptors returns the
 * matching method object in a new set, and getMessageClasses returns two class literals. No state
 * is kept between calls, so the methods can be called in any order.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider;
import com.google.maps.fuel.asq;
import com.google.maps.fuel.gb;
import com.google.mobilemaps.explore.ExploreServiceMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class ExploreDescriptors extends DescriptorProvider {
  @f.b.a_2
  public ExploreDescriptors() {
  }

  @Override
  public final boolean supports(Class<? extends df> clazz) {
    // The same two names appear in getDescriptors; a name added here but not there makes supports
    // return true while getDescriptors returns an empty set.
    return "com.google.maps.gmm.asq".equals(clazz.getName()) ||
    "com.google.maps.gmm.gb".equals(clazz.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getDescriptors(
      Class<? extends df> clazz) {
    Set<bz<? extends df, ? extends df>> descriptors = new HashSet<>();
    // For example, a class named "com.google.maps.gmm.gb" fails this test and passes the next one,
    // which gives a one-element set holding getExploreContent().
    if ("com.google.maps.gmm.asq".equals(clazz.getName())) {
      descriptors.add(ExploreServiceMethods.getVisualExplorePhotos());
    }
    if ("com.google.maps.gmm.gb".equals(clazz.getName())) {
      descriptors.add(ExploreServiceMethods.getExploreContent());
    }
    return descriptors;
  }

  @Override
  public final Set<Class<? extends df>> getMessageClasses() {
    Set<Class<? extends df>> messageClasses = new HashSet();
    messageClasses.add(asq.class);
    messageClasses.add(gb.class);
    return messageClasses;
  }
}
