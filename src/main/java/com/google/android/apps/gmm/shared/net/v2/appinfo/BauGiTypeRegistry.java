/*
 * Ties two fixed class names, each in its own package, to one PlaceMethods key apiece, and lists
 * two message classes.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.AbstractDescriptorProvider;
import com.google.au.proto.bau;
import com.google.maps.fuel.gi;
import com.google.mobilemaps.place.PlaceMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class BauGiTypeRegistry extends AbstractDescriptorProvider {
  @f.b.a
  public BauGiTypeRegistry() {}

  /**
   * Name comparison only; the type is not instantiated, and a null argument throws
   * NullPointerException.
   */
  @Override
  public final boolean handles(Class<? extends df> type) {
    return "com.google.au.a.a.bau".equals(type.getName()) || "com.google.maps.gmm.gi".equals(type.getName());
  }

  /**
   * Each matched name adds exactly one key, so the set holds one element for a listed name and
   * none otherwise.
   */
  @Override
  public final Set<bz<? extends df, ? extends df>> getExtensionKeys(Class<? extends df> type) {
    Set<bz<? extends df, ? extends df>> extKeys = new HashSet<bz<? extends df, ? extends df>>();
    if ("com.google.au.a.a.bau".equals(type.getName())) {
      extKeys.add(PlaceMethods.getPlace());
    }
    if ("com.google.maps.gmm.gi".equals(type.getName())) {
      extKeys.add(PlaceMethods.followPlace());
    }
    return extKeys;
  }

  /**
   * A fresh set is built each call; the caller owns it and may change it.
   */
  @Override
  public final Set<Class<? extends df>> getMessageTypes() {
    Set<Class<? extends df>> messageTypes = new HashSet<Class<? extends df>>();
    messageTypes.add(bau.class);
    messageTypes.add(gi.class);
    return messageTypes;
  }
}
