/*
 * Matches a class by its runtime name against two fixed strings, returns the key tied to the
 * matched name, and lists two registered message classes; no state is kept between calls.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.AbstractDescriptorProvider;
import com.google.au.proto.abe;
import com.google.au.proto.abx;
import com.google.offlinemap.rpc.OfflineMapMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class AbxAbeTypeRegistry extends AbstractDescriptorProvider {
  @f.b.a
  public AbxAbeTypeRegistry() {}

  /**
   * Exact, case-sensitive match on the fully qualified name; a null type throws
   * NullPointerException.
   */
  @Override
  public final boolean handles(Class<? extends df> type) {
    return "com.google.au.a.a.abx".equals(type.getName()) || "com.google.au.a.a.abe".equals(type.getName());
  }

  /**
   * The two names differ, so at most one key is added; any other name yields an empty set.
   */
  @Override
  public final Set<bz<? extends df, ? extends df>> getExtensionKeys(Class<? extends df> type) {
    Set<bz<? extends df, ? extends df>> extKeys = new HashSet<bz<? extends df, ? extends df>>();
    if ("com.google.au.a.a.abx".equals(type.getName())) {
      extKeys.add(OfflineMapMethods.updateOfflineMaps());
    }
    if ("com.google.au.a.a.abe".equals(type.getName())) {
      extKeys.add(OfflineMapMethods.getOfflineMapSize());
    }
    return extKeys;
  }

  @Override
  public final Set<Class<? extends df>> getMessageTypes() {
    Set<Class<? extends df>> messageTypes = new HashSet<Class<? extends df>>();
    messageTypes.add(abx.class);
    messageTypes.add(abe.class);
    return messageTypes;
  }
}
