/*
 * Matches one fixed class name, returns the single NavigationSatelliteEphemerisMethods key tied to
 * it, and lists one message class.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.AbstractDescriptorProvider;
import com.google.maps.fuel.hw;
import com.google.navsatephemeris.rpc.NavigationSatelliteEphemerisMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class HwTypeRegistry extends AbstractDescriptorProvider {
  @f.b.a
  public HwTypeRegistry() {}

  /**
   * Exact match on the binary class name; throws NullPointerException when type is null.
   */
  @Override
  public final boolean handles(Class<? extends df> type) {
    return "com.google.maps.gmm.hw".equals(type.getName());
  }

  /**
   * The returned set is new each call, holds one key for the matching name and is empty otherwise.
   */
  @Override
  public final Set<bz<? extends df, ? extends df>> getExtensionKeys(Class<? extends df> type) {
    Set<bz<? extends df, ? extends df>> extKeys = new HashSet<bz<? extends df, ? extends df>>();
    if ("com.google.maps.gmm.hw".equals(type.getName())) {
      extKeys.add(NavigationSatelliteEphemerisMethods.getNavigationSatelliteEphemeris());
    }
    return extKeys;
  }

  /**
   * One class, returned in a set the caller may change.
   */
  @Override
  public final Set<Class<? extends df>> getMessageTypes() {
    Set<Class<? extends df>> messageTypes = new HashSet<Class<? extends df>>();
    messageTypes.add(hw.class);
    return messageTypes;
  }
}
