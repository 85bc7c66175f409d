/*
 * Maps two fixed class names to the NotificationMethods keys for registering and unregistering a
 * device, and lists the two message classes.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.AbstractDescriptorProvider;
import com.google.au.proto.jy;
import com.google.au.proto.kg;
import com.google.notification.rpc.NotificationMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class JyKgTypeRegistry extends AbstractDescriptorProvider {
  @f.b.a
  public JyKgTypeRegistry() {}

  /**
   * True for either literal, checked in order with short-circuit; a null input throws
   * NullPointerException.
   */
  @Override
  public final boolean handles(Class<? extends df> type) {
    return "com.google.au.a.a.jy".equals(type.getName()) || "com.google.au.a.a.kg".equals(type.getName());
  }

  /**
   * Example: a type named com.google.au.a.a.kg fails the first check and gets a set with only the
   * unregisterDevice key; other names get an empty set.
   */
  @Override
  public final Set<bz<? extends df, ? extends df>> getExtensionKeys(Class<? extends df> type) {
    Set<bz<? extends df, ? extends df>> extKeys = new HashSet<bz<? extends df, ? extends df>>();
    if ("com.google.au.a.a.jy".equals(type.getName())) {
      extKeys.add(NotificationMethods.registerDevice());
    }
    if ("com.google.au.a.a.kg".equals(type.getName())) {
      extKeys.add(NotificationMethods.unregisterDevice());
    }
    return extKeys;
  }

  /**
   * A new set is built each call.
   */
  @Override
  public final Set<Class<? extends df>> getMessageTypes() {
    Set<Class<? extends df>> messageTypes = new HashSet<Class<? extends df>>();
    messageTypes.add(jy.class);
    messageTypes.add(kg.class);
    return messageTypes;
  }
}
