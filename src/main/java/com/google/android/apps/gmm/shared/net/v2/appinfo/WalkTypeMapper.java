/*
 * Links one message class, matched by name, to the value from SuggestMethods.suggest(). supports,
 * getMappings and getTypes all name that same class.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

/** Maps the message class below, matched by class name, to its method descriptor. */
public final class WalkTypeMapper
    extends com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider {
  @javax.inject.Inject
  public WalkTypeMapper() {}

  @Override
  public final boolean supports(Class<? extends df> messageClass) {
    return "com.google.au.a.a.blr".equals(messageClass.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getMappings(
      Class<? extends df> messageClass) {
    // A new set on each call. It holds that one value for com.google.au.a.a.blr.class and is empty
    // for any other class.
    Set<bz<? extends df, ? extends df>> pairs = new HashSet();
    if ("com.google.au.a.a.blr".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.suggest.SuggestMethods.suggest());
    }
    return pairs;
  }

  @Override
  public final Set<Class<? extends df>> getTypes() {
    // A fresh mutable set.
    Set<Class<? extends df>> types = new HashSet();
    types.add(com.google.au.a.a.blr.class);
    return types;
  }
}
