/*
 * Answers for one message class, compared by fully qualified name. supports, getMappings and
 * getTypes must all name that class, so a change to it touches all three. No state is kept.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

/** Maps the message class below, matched by class name, to its method descriptor. */
public final class BikeTypeMapper
    extends com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider {
  @javax.inject.Inject
  public BikeTypeMapper() {}

  @Override
  public final boolean supports(Class<? extends df> messageClass) {
    return "com.google.au.a.a.bki".equals(messageClass.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getMappings(
      Class<? extends df> messageClass) {
    // A fresh set is built on each call. It stays empty for any other class, so callers get an
    // empty set rather than null.
    Set<bz<? extends df, ? extends df>> pairs = new HashSet();
    if ("com.google.au.a.a.bki".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.search.SearchMethods.getSearchMethod());
    }
    return pairs;
  }

  @Override
  public final Set<Class<? extends df>> getTypes() {
    Set<Class<? extends df>> types = new HashSet();
    types.add(com.google.au.a.a.bki.class);
    return types;
  }
}
