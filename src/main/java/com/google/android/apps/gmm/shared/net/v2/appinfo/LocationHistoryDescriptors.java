/*
 * Maps the single request message class named "com.google.au.a.a.st" to
 * MobileMapsLocationHistoryServiceMethods.getTimelineSegmentMethod(). supports tests for that
 * name, getDescriptors returns that method object in a new set, and getMessageClasses returns one
 * class literal.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider;
import com.google.au.proto.st;
import com.google.mobilemaps.locationhistory.MobileMapsLocationHistoryServiceMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class LocationHistoryDescriptors extends DescriptorProvider {
  @f.b.a_2
  public LocationHistoryDescriptors() {
  }

  @Override
  public final boolean supports(Class<? extends df> clazz) {
    return "com.google.au.a.a.st".equals(clazz.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getDescriptors(
      Class<? extends df> clazz) {
    Set<bz<? extends df, ? extends df>> descriptors = new HashSet<>();
    // Any other class name leaves the set empty, so callers get an empty set rather than null.
    if ("com.google.au.a.a.st".equals(clazz.getName())) {
      descriptors.add(MobileMapsLocationHistoryServiceMethods
          .getTimelineSegmentMethod());
    }
    return descriptors;
  }

  @Override
  public final Set<Class<? extends df>> getMessageClasses() {
    Set<Class<? extends df>> messageClasses = new HashSet();
    messageClasses.add(st.class);
    return messageClasses;
  }
}
