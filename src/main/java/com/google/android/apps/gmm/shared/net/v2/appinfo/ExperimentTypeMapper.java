/*
 * Links a single message class, matched by its name string, to the value from
 * ViewportMethods.getViewportMetadataMethod(). supports and getMappings test the same name that
 * getTypes lists.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

/** Maps the message class below, matched by class name, to its method descriptor. */
public final class ExperimentTypeMapper
    extends com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider {
  @javax.inject.Inject
  public ExperimentTypeMapper() {}

  @Override
  public final boolean supports(Class<? extends df> messageClass) {
    // Matching uses getName, so a subclass of the listed class is not supported, and a null
    // argument throws NullPointerException.
    return "com.google.au.a.a.bly".equals(messageClass.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getMappings(
      Class<? extends df> messageClass) {
    Set<bz<? extends df, ? extends df>> pairs = new HashSet();
    if ("com.google.au.a.a.bly".equals(messageClass.getName())) {
      pairs.add(com.google.internal.mothership.maps.mobilemaps.viewport.v1.ViewportMethods.getViewportMetadataMethod());
    }
    return pairs;
  }

  @Override
  public final Set<Class<? extends df>> getTypes() {
    // The returned set is new and mutable on each call.
    Set<Class<? extends df>> types = new HashSet();
    types.add(com.google.au.a.a.bly.class);
    return types;
  }
}
