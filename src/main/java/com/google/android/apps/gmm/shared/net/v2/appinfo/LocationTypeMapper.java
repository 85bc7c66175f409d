/*
 * Links two message classes, matched by name, to the short-URL and shareable-URL values of
 * UrlServiceMethods. supports, getMappings and getTypes list the same two names and have to change
 * together.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

/** Maps the message classes below, matched by class name, to their method descriptors. */
public final class LocationTypeMapper
    extends com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider {
  @javax.inject.Inject
  public LocationTypeMapper() {}

  @Override
  public final boolean supports(Class<? extends df> messageClass) {
    return "com.google.au.a.a.atx".equals(messageClass.getName())
        || "com.google.maps.gmm.cu".equals(messageClass.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getMappings(
      Class<? extends df> messageClass) {
    // Left empty for any class not named below, so a caller sees an empty set, not null, for an
    // unsupported type.
    Set<bz<? extends df, ? extends df>> pairs = new HashSet();
    if ("com.google.au.a.a.atx".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.url.UrlServiceMethods.getCreateShortUrlMethod());
    }
    if ("com.google.maps.gmm.cu".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.url.UrlServiceMethods.getCreateShareableUrlMethod());
    }
    return pairs;
  }

  @Override
  public final Set<Class<? extends df>> getTypes() {
    Set<Class<? extends df>> types = new HashSet();
    // The order of adding has no effect, since a HashSet keeps none.
    types.add(com.google.au.a.a.atx.class);
    types.add(com.google.maps.gmm.cu.class);
    return types;
  }
}
