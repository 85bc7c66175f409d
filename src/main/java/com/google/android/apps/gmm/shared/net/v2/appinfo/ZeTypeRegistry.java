/*
 * Matches one fixed class name, returns the single PlaceVisitServiceMethods key tied to it, and
 * lists one message class.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.AbstractDescriptorProvider;
import com.google.maps.fuel.ze;
import com.google.maps.mobilemaps.placevisit.v1.PlaceVisitServiceMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class ZeTypeRegistry extends AbstractDescriptorProvider {
  @f.b.a
  public ZeTypeRegistry() {}

  /**
   * Exact, case-sensitive name match; a null input throws NullPointerException.
   */
  @Override
  public final boolean handles(Class<? extends df> type) {
    return "com.google.maps.gmm.ze".equals(type.getName());
  }

  /**
   * A new set each call: one key when the name matches, empty otherwise, never null.
   */
  @Override
  public final Set<bz<? extends df, ? extends df>> getExtensionKeys(Class<? extends df> type) {
    Set<bz<? extends df, ? extends df>> extKeys = new HashSet<bz<? extends df, ? extends df>>();
    if ("com.google.maps.gmm.ze".equals(type.getName())) {
      extKeys.add(PlaceVisitServiceMethods.getPlaceVisitStats());
    }
    return extKeys;
  }

  /**
   * One-element set, new per call, owned by the caller.
   */
  @Override
  public final Set<Class<? extends df>> getMessageTypes() {
    Set<Class<? extends df>> messageTypes = new HashSet<Class<? extends df>>();
    messageTypes.add(ze.class);
    return messageTypes;
  }
}
