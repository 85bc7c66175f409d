/*
 * Matches the single class name com.google.maps.gmm.c.e, returns one RecommendedPlaceMethods key
 * for it, and lists one message class.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.AbstractDescriptorProvider;
import com.google.u.c.a.a.recommendedplace.RecommendedPlaceMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class CeTypeRegistry extends AbstractDescriptorProvider {
  @f.b.a
  public CeTypeRegistry() {}

  /**
   * Only the exact string is accepted; a null type throws NullPointerException.
   */
  @Override
  public final boolean handles(Class<? extends df> type) {
    return "com.google.maps.gmm.c.e".equals(type.getName());
  }

  /**
   * Empty set for any other name, one key for the match.
   */
  @Override
  public final Set<bz<? extends df, ? extends df>> getExtensionKeys(Class<? extends df> type) {
    Set<bz<? extends df, ? extends df>> extKeys = new HashSet<bz<? extends df, ? extends df>>();
    if ("com.google.maps.gmm.c.e".equals(type.getName())) {
      extKeys.add(RecommendedPlaceMethods.getListRecommendedPlacesMethod());
    }
    return extKeys;
  }

  /**
   * Written fully qualified because no import names it.
   */
  @Override
  public final Set<Class<? extends df>> getMessageTypes() {
    Set<Class<? extends df>> messageTypes = new HashSet<Class<? extends df>>();
    messageTypes.add(com.google.maps.gmm.c.e.class);
    return messageTypes;
  }
}
