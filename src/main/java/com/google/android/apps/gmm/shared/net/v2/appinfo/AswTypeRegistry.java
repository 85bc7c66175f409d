/*
 * Matches a single fixed class name, maps it to one PostTripServiceMethods key, and lists one
 * message class.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.AbstractDescriptorProvider;
import com.google.maps.fuel.asw;
import com.google.maps.mobilemaps.posttrip.v1.PostTripServiceMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class AswTypeRegistry extends AbstractDescriptorProvider {
  @f.b.a
  public AswTypeRegistry() {}

  /**
   * True only when the name equals the literal exactly; no subtype or prefix matching is done.
   */
  @Override
  public final boolean handles(Class<? extends df> type) {
    return "com.google.maps.gmm.asw".equals(type.getName());
  }

  /**
   * For any name but the literal the returned set is empty, never null.
   */
  @Override
  public final Set<bz<? extends df, ? extends df>> getExtensionKeys(Class<? extends df> type) {
    Set<bz<? extends df, ? extends df>> extKeys = new HashSet<bz<? extends df, ? extends df>>();
    if ("com.google.maps.gmm.asw".equals(type.getName())) {
      extKeys.add(PostTripServiceMethods.writeAnswer());
    }
    return extKeys;
  }

  /**
   * A new one-element set per call.
   */
  @Override
  public final Set<Class<? extends df>> getMessageTypes() {
    Set<Class<? extends df>> messageTypes = new HashSet<Class<? extends df>>();
    messageTypes.add(asw.class);
    return messageTypes;
  }
}
