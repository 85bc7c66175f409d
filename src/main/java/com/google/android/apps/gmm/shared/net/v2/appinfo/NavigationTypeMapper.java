/*
 * Links five message classes, compared by fully qualified name, to five values from ReviewMethods,
 * one value per class. The names appear three times, in supports, getMappings and getTypes. A
 * class added to only some of them would be reported as a type yet get no mapping, or the reverse.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

/** Maps the message classes below, matched by class name, to their method descriptors. */
public final class NavigationTypeMapper
    extends com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider {
  @javax.inject.Inject
  public NavigationTypeMapper() {}

  @Override
  public final boolean supports(Class<? extends df> messageClass) {
    // The five tests are joined by ||, so evaluation stops at the first matching name.
    return "com.google.au.a.a.bje".equals(messageClass.getName())
        || "com.google.au.a.a.aqm".equals(messageClass.getName())
        || "com.google.maps.gmm.amb".equals(messageClass.getName())
        || "com.google.au.a.a.bzo".equals(messageClass.getName())
        || "com.google.au.a.a.aqt".equals(messageClass.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getMappings(
      Class<? extends df> messageClass) {
    // With distinct names, at most one branch runs. For example,
    // getMappings(com.google.au.a.a.aqm.class) yields a set holding only the value from
    // getDeleteReviewMethod().
    Set<bz<? extends df, ? extends df>> pairs = new HashSet();
    if ("com.google.au.a.a.bje".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.review.ReviewMethods.getListEntityReviewsMethod());
    }
    if ("com.google.au.a.a.aqm".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.review.ReviewMethods.getDeleteReviewMethod());
    }
    if ("com.google.maps.gmm.amb".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.review.ReviewMethods.getThumbVoteMethod());
    }
    if ("com.google.au.a.a.bzo".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.review.ReviewMethods.getListUserReviewsMethod());
    }
    if ("com.google.au.a.a.aqt".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.review.ReviewMethods.getWriteReviewMethod());
    }
    return pairs;
  }

  @Override
  public final Set<Class<? extends df>> getTypes() {
    // A new set is built on each call, so callers may alter it without affecting later results.
    Set<Class<? extends df>> types = new HashSet();
    types.add(com.google.au.a.a.bje.class);
    types.add(com.google.au.a.a.aqm.class);
    types.add(com.google.maps.gmm.amb.class);
    types.add(com.google.au.a.a.bzo.class);
    types.add(com.google.au.a.a.aqt.class);
    return types;
  }
}
