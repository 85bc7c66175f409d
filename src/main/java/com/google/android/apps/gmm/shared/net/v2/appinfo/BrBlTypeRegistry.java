/*
 * Maps two fixed class names to PersonalSuggestActivityMethods keys and lists the two message
 * classes imported from the messages package.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.base.AbstractDescriptorProvider;
import com.google.au.a.a.messages.bl;
import com.google.au.a.a.messages.br;
import com.google.mobilemaps.personalsuggestactivity.PersonalSuggestActivityMethods;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class BrBlTypeRegistry extends AbstractDescriptorProvider {
  @f.b.a
  public BrBlTypeRegistry() {}

  /**
   * Short-circuits on the first matching literal; a null type throws NullPointerException.
   */
  @Override
  public final boolean handles(Class<? extends df> type) {
    return "com.google.au.a.a.b.br".equals(type.getName()) || "com.google.au.a.a.b.bl".equals(type.getName());
  }

  /**
   * Example: a type named com.google.au.a.a.b.bl skips the first if, passes the second, and gets a
   * one-key set.
   */
  @Override
  public final Set<bz<? extends df, ? extends df>> getExtensionKeys(Class<? extends df> type) {
    Set<bz<? extends df, ? extends df>> extKeys = new HashSet<bz<? extends df, ? extends df>>();
    if ("com.google.au.a.a.b.br".equals(type.getName())) {
      extKeys.add(PersonalSuggestActivityMethods.deleteActivity());
    }
    if ("com.google.au.a.a.b.bl".equals(type.getName())) {
      extKeys.add(PersonalSuggestActivityMethods.getActivitySource());
    }
    return extKeys;
  }

  /**
   * Built anew each call with no shared state, so concurrent callers each get their own set.
   */
  @Override
  public final Set<Class<? extends df>> getMessageTypes() {
    Set<Class<? extends df>> messageTypes = new HashSet<Class<? extends df>>();
    messageTypes.add(br.class);
    messageTypes.add(bl.class);
    return messageTypes;
  }
}
