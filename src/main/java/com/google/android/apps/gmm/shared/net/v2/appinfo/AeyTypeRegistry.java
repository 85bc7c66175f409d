/*
 * Matches one fixed class name, returns the single key tied to it, and lists one registered
 * message class.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.AbstractDescriptorProvider;
import com.google.au.proto.aey;
import com.google.mobilemaps.passiveassist.PassiveAssistMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class AeyTypeRegistry extends AbstractDescriptorProvider {
  @f.b.a
  public AeyTypeRegistry() {}

  /**
   * Looks only at type.getName(), so the class itself is never inspected; a null type throws
   * NullPointerException.
   */
  @Override
  public final boolean handles(Class<? extends df> type) {
    return "com.google.au.a.a.aey".equals(type.getName());
  }

  /**
   * A new set is built per call, so callers can add to it freely; unmatched names give an empty
   * set.
   */
  @Override
  public final Set<bz<? extends df, ? extends df>> getExtensionKeys(Class<? extends df> type) {
    Set<bz<? extends df, ? extends df>> extKeys = new HashSet<bz<? extends df, ? extends df>>();
    if ("com.google.au.a.a.aey".equals(type.getName())) {
      extKeys.add(PassiveAssistMethods.getContent());
    }
    return extKeys;
  }

  @Override
  public final Set<Class<? extends df>> getMessageTypes() {
    Set<Class<? extends df>> messageTypes = new HashSet<Class<? extends df>>();
    messageTypes.add(aey.class);
    return messageTypes;
  }
}
