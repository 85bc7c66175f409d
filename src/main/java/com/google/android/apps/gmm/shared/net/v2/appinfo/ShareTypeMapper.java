/*
 * Links two message classes, compared by name, to the write and get values from UserPrefsMethods.
 * The two names recur in supports, getMappings and getTypes, which must list the same classes.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

/** Maps the message classes below, matched by class name, to their method descriptors. */
public final class ShareTypeMapper
    extends com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider {
  @javax.inject.Inject
  public ShareTypeMapper() {}

  @Override
  public final boolean supports(Class<? extends df> messageClass) {
    // Compares getName strings, so the answer depends on the class name alone, and null throws
    // NullPointerException.
    return "com.google.au.a.a.bzi".equals(messageClass.getName())
        || "com.google.au.a.a.bzc".equals(messageClass.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getMappings(
      Class<? extends df> messageClass) {
    // A new set on each call, empty unless the name matches. For example,
    // com.google.au.a.a.bzi.class gets only the getWriteUserPrefsMethod() value.
    Set<bz<? extends df, ? extends df>> pairs = new HashSet();
    if ("com.google.au.a.a.bzi".equals(messageClass.getName())) {
      pairs.add(com.google.internal.mothership.maps.mobilemaps.userprefs.v1.UserPrefsMethods.getWriteUserPrefsMethod());
    }
    if ("com.google.au.a.a.bzc".equals(messageClass.getName())) {
      pairs.add(com.google.internal.mothership.maps.mobilemaps.userprefs.v1.UserPrefsMethods.getGetUserPrefsMethod());
    }
    return pairs;
  }

  @Override
  public final Set<Class<? extends df>> getTypes() {
    Set<Class<? extends df>> types = new HashSet();
    types.add(com.google.au.a.a.bzi.class);
    types.add(com.google.au.a.a.bzc.class);
    return types;
  }
}
