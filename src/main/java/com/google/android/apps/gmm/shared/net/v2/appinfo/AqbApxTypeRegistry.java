/*
 * Ties each of two fixed class names to one RestaurantMethods key and lists two message classes,
 * building every result anew per call.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.AbstractDescriptorProvider;
import com.google.au.proto.apx;
import com.google.au.proto.aqb;
import com.google.u.c.a.a.restaurant.RestaurantMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class AqbApxTypeRegistry extends AbstractDescriptorProvider {
  @f.b.a
  public AqbApxTypeRegistry() {}

  /**
   * Both checks use String.equals on the binary class name, so a nested class would have to be
   * written in its $ form to match.
   */
  @Override
  public final boolean handles(Class<? extends df> type) {
    return "com.google.au.a.a.aqb".equals(type.getName()) || "com.google.au.a.a.apx".equals(type.getName());
  }

  /**
   * The checks are independent ifs, not else-if, but the names are distinct, so the set ends with
   * zero or one element.
   */
  @Override
  public final Set<bz<? extends df, ? extends df>> getExtensionKeys(Class<? extends df> type) {
    Set<bz<? extends df, ? extends df>> extKeys = new HashSet<bz<? extends df, ? extends df>>();
    if ("com.google.au.a.a.aqb".equals(type.getName())) {
      extKeys.add(RestaurantMethods.searchAvailability());
    }
    if ("com.google.au.a.a.apx".equals(type.getName())) {
      extKeys.add(RestaurantMethods.createReservation());
    }
    return extKeys;
  }

  /**
   * A HashSet is used, so insertion order is not kept.
   */
  @Override
  public final Set<Class<? extends df>> getMessageTypes() {
    Set<Class<? extends df>> messageTypes = new HashSet<Class<? extends df>>();
    messageTypes.add(aqb.class);
    messageTypes.add(apx.class);
    return messageTypes;
  }
}
