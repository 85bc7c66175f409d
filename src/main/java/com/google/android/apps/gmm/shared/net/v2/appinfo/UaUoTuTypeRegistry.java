/*
 * Ties three fixed class names to three PlaceListServiceMethods keys and lists three message
 * classes, rebuilding each answer per call with no shared state.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.AbstractDescriptorProvider;
import com.google.maps.fuel.tu;
import com.google.maps.fuel.ua;
import com.google.maps.fuel.uo;
import com.google.protos.services.maps.mobilemaps.placelist.grpc.PlaceListServiceMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class UaUoTuTypeRegistry extends AbstractDescriptorProvider {
  @f.b.a
  public UaUoTuTypeRegistry() {}

  /**
   * Short-circuit equals on the exact name, so a subclass or differently named class is rejected;
   * a null type throws NullPointerException.
   */
  @Override
  public final boolean handles(Class<? extends df> type) {
    return "com.google.maps.gmm.ua".equals(type.getName()) || "com.google.maps.gmm.uo".equals(type.getName())
        || "com.google.maps.gmm.tu".equals(type.getName());
  }

  /**
   * Example: com.google.maps.gmm.tu fails the ua and uo tests and gets a set with only the
   * followPlaceList key; a name matching none gives an empty set.
   */
  @Override
  public final Set<bz<? extends df, ? extends df>> getExtensionKeys(Class<? extends df> type) {
    Set<bz<? extends df, ? extends df>> extKeys = new HashSet<bz<? extends df, ? extends df>>();
    if ("com.google.maps.gmm.ua".equals(type.getName())) {
      extKeys.add(PlaceListServiceMethods.getPlaceList());
    }
    if ("com.google.maps.gmm.uo".equals(type.getName())) {
      extKeys.add(PlaceListServiceMethods.sharePlaceList());
    }
    if ("com.google.maps.gmm.tu".equals(type.getName())) {
      extKeys.add(PlaceListServiceMethods.followPlaceList());
    }
    return extKeys;
  }

  /**
   * A fresh set the caller owns.
   */
  @Override
  public final Set<Class<? extends df>> getMessageTypes() {
    Set<Class<? extends df>> messageTypes = new HashSet<Class<? extends df>>();
    messageTypes.add(ua.class);
    messageTypes.add(uo.class);
    messageTypes.add(tu.class);
    return messageTypes;
  }
}
