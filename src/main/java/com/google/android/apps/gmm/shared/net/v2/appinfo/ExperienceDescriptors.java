/*
 * Tells the networking layer which request message classes this provider handles, and which
 * ExperienceServiceMethods entry belongs to each. supports and getDescriptors both match a class
 * by its fully qualified name string. getMessageClasses lists two class literals. The class has no
 * fields, so calls can come in any order and each method builds a new set on every call.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider;
import com.google.maps.fuel.lc;
import com.google.mobilemaps.experience.ExperienceServiceMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class ExperienceDescriptors extends DescriptorProvider {
  @f.b.a_2
  public ExperienceDescriptors() {
  }

  @Override
  public final boolean supports(Class<? extends df> clazz) {
    // Matching on the getName() string means a class is accepted by its name alone, whichever
    // loader defined it; a null clazz throws NullPointerException here.
    return "com.google.maps.gmm.ba".equals(clazz.getName()) ||
    "com.google.maps.gmm.lc".equals(clazz.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getDescriptors(
      Class<? extends df> clazz) {
    Set<bz<? extends df, ? extends df>> descriptors = new HashSet<>();
    // The two tests check different names, so the set holds at most one entry; an unlisted class
    // gets an empty set, not null.
    if ("com.google.maps.gmm.ba".equals(clazz.getName())) {
      descriptors.add(ExperienceServiceMethods.getCinemaData());
    }
    if ("com.google.maps.gmm.lc".equals(clazz.getName())) {
      descriptors.add(ExperienceServiceMethods.listExperiences());
    }
    return descriptors;
  }

  @Override
  public final Set<Class<? extends df>> getMessageClasses() {
    Set<Class<? extends df>> messageClasses = new HashSet();
    messageClasses.add(com.google.maps.gmm.ba.class);
    messageClasses.add(lc.class);
    return messageClasses;
  }
}
