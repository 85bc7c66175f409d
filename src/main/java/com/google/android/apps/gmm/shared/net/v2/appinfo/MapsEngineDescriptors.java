/*
 * Maps two request message classes, identified by fully qualified name, to methods of
 * MapsEngineMethods. supports checks a class name against both strings, getDescriptors returns the
 * matching method object in a new set, and getMessageClasses returns the two class literals.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider;
import com.google.au.proto.tu;
import com.google.au.proto.uk;
import com.google.mapsengine.rpc.MapsEngineMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class MapsEngineDescriptors extends DescriptorProvider {
  @f.b.a_2
  public MapsEngineDescriptors() {
  }

  @Override
  public final boolean supports(Class<? extends df> clazz) {
    // The comparison is on getName() strings, so a match depends only on the class name; a null
    // clazz throws NullPointerException.
    return "com.google.au.a.a.tu".equals(clazz.getName()) || "com.google.au.a.a.uk".equals(clazz
        .getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getDescriptors(
      Class<? extends df> clazz) {
    Set<bz<? extends df, ? extends df>> descriptors = new HashSet<>();
    // Only one of the two names can match. "com.google.au.a.a.uk", for example, yields a set
    // holding getMap(), and any other name yields an empty set.
    if ("com.google.au.a.a.tu".equals(clazz.getName())) {
      descriptors.add(MapsEngineMethods.listFeatures());
    }
    if ("com.google.au.a.a.uk".equals(clazz.getName())) {
      descriptors.add(MapsEngineMethods.getMap());
    }
    return descriptors;
  }

  @Override
  public final Set<Class<? extends df>> getMessageClasses() {
    Set<Class<? extends df>> messageClasses = new HashSet();
    messageClasses.add(tu.class);
    messageClasses.add(uk.class);
    return messageClasses;
  }
}
