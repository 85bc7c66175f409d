/*
 * Links two message classes, compared by fully qualified name, to two values from RiddlerMethods.
 * supports, getMappings and getTypes list the same two names and must change together.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

/** Maps the message classes below, matched by class name, to their method descriptors. */
public final class TransitTypeMapper
    extends com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider {
  @javax.inject.Inject
  public TransitTypeMapper() {}

  @Override
  public final boolean supports(Class<? extends df> messageClass) {
    // True for exactly these two names. A subclass does not pass, and a null argument throws
    // NullPointerException.
    return "com.google.au.a.a.arx".equals(messageClass.getName())
        || "com.google.au.a.a.bdz".equals(messageClass.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getMappings(
      Class<? extends df> messageClass) {
    // Empty unless matched. For example, com.google.au.a.a.bdz.class gets only the
    // getWriteAnswerMethod() value.
    Set<bz<? extends df, ? extends df>> pairs = new HashSet();
    if ("com.google.au.a.a.arx".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.riddler.RiddlerMethods.getListFollowOnQuestionsMethod());
    }
    if ("com.google.au.a.a.bdz".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.riddler.RiddlerMethods.getWriteAnswerMethod());
    }
    return pairs;
  }

  @Override
  public final Set<Class<? extends df>> getTypes() {
    Set<Class<? extends df>> types = new HashSet();
    types.add(com.google.au.a.a.arx.class);
    types.add(com.google.au.a.a.bdz.class);
    return types;
  }
}
