/*
 * Maps two request message classes, identified by fully qualified name, to methods of
 * LocalGuideServiceMethods. supports and getDescriptors compare the class's getName() string with
 * the same two names, and getMessageClasses returns two class literals in a new set on each call.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider;
import com.google.au.proto.mn;
import com.google.au.proto.mw;
import com.google.mobilemaps.localguide.LocalGuideServiceMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class LocalGuideDescriptors extends DescriptorProvider {
  @f.b.a_2
  public LocalGuideDescriptors() {
  }

  @Override
  public final boolean supports(Class<? extends df> clazz) {
    // Names are compared as strings, so a match depends only on getName(); a null clazz throws
    // NullPointerException.
    return "com.google.au.a.a.mw".equals(clazz.getName()) ||
    "com.google.au.a.a.mn".equals(clazz.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getDescriptors(
      Class<? extends df> clazz) {
    Set<bz<? extends df, ? extends df>> descriptors = new HashSet<>();
    // At most one of these two tests can pass, giving a set with one entry; an unlisted name
    // returns an empty set rather than null.
    if ("com.google.au.a.a.mw".equals(clazz.getName())) {
      descriptors.add(LocalGuideServiceMethods.updateLocalGuidePrefs());
    }
    if ("com.google.au.a.a.mn".equals(clazz.getName())) {
      descriptors.add(LocalGuideServiceMethods.getLocalGuideSignUpPage());
    }
    return descriptors;
  }

  @Override
  public final Set<Class<? extends df>> getMessageClasses() {
    Set<Class<? extends df>> messageClasses = new HashSet();
    messageClasses.add(mw.class);
    messageClasses.add(mn.class);
    return messageClasses;
  }
}
