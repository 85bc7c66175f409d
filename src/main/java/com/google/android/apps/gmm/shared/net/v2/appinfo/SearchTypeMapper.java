/*
 * Links two message classes, matched by fully qualified name, to two values from TimelineMethods,
 * one class per value. supports, getMappings and getTypes are kept in agreement.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

/** Maps the message classes below, matched by class name, to their method descriptors. */
public final class SearchTypeMapper
    extends com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider {
  @javax.inject.Inject
  public SearchTypeMapper() {}

  @Override
  public final boolean supports(Class<? extends df> messageClass) {
    // Returns true only for the two exact names; any other class, including a subclass, gets
    // false.
    return "com.google.au.a.a.st".equals(messageClass.getName())
        || "com.google.au.a.a.px".equals(messageClass.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getMappings(
      Class<? extends df> messageClass) {
    // Empty for unsupported classes. For example, com.google.au.a.a.px.class gets only the
    // getTimeline() value.
    Set<bz<? extends df, ? extends df>> pairs = new HashSet();
    if ("com.google.au.a.a.st".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.timeline.TimelineMethods.getTimelineSegment());
    }
    if ("com.google.au.a.a.px".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.timeline.TimelineMethods.getTimeline());
    }
    return pairs;
  }

  @Override
  public final Set<Class<? extends df>> getTypes() {
    // A new mutable set on each call.
    Set<Class<? extends df>> types = new HashSet();
    types.add(com.google.au.a.a.st.class);
    types.add(com.google.au.a.a.px.class);
    return types;
  }
}
