/*
 * Maps the one request message class named "com.google.maps.gmm.nd" to
 * LocalPostServiceMethods.listLocalPosts(). supports checks for that name, getDescriptors returns
 * a new set holding that method object or an empty set, and getMessageClasses returns a
 * one-element set of class literals.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider;
import com.google.maps.fuel.nd;
import com.google.mobilemaps.localpost.LocalPostServiceMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class LocalPostDescriptors extends DescriptorProvider {
  @f.b.a_2
  public LocalPostDescriptors() {
  }

  @Override
  public final boolean supports(Class<? extends df> clazz) {
    return "com.google.maps.gmm.nd".equals(clazz.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getDescriptors(
      Class<? extends df> clazz) {
    Set<bz<? extends df, ? extends df>> descriptors = new HashSet<>();
    // Any other name leaves the set empty; the caller gets an empty set, never null.
    if ("com.google.maps.gmm.nd".equals(clazz.getName())) {
      descriptors.add(LocalPostServiceMethods.listLocalPosts());
    }
    return descriptors;
  }

  @Override
  public final Set<Class<? extends df>> getMessageClasses() {
    Set<Class<? extends df>> messageClasses = new HashSet();
    messageClasses.add(nd.class);
    return messageClasses;
  }
}
