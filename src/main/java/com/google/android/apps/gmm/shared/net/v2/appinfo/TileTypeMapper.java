/*
 * Links six message classes, compared by fully qualified name, to six values from
 * UgcTaskServiceMethods, one value for each class. supports answers whether a class is handled,
 * getMappings returns the value for it, and getTypes lists all six. The three repeat the same
 * names and must change in step. No state is kept, so results depend on the argument alone.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

/** Maps the message classes below, matched by class name, to their method descriptors. */
public final class TileTypeMapper
    extends com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider {
  @javax.inject.Inject
  public TileTypeMapper() {}

  @Override
  public final boolean supports(Class<? extends df> messageClass) {
    // Stops at the first equal name; a null argument throws NullPointerException from getName.
    return "com.google.maps.gmm.io".equals(messageClass.getName())
        || "com.google.maps.gmm.aps".equals(messageClass.getName())
        || "com.google.au.a.a.btt".equals(messageClass.getName())
        || "com.google.maps.gmm.ek".equals(messageClass.getName())
        || "com.google.au.a.a.fi".equals(messageClass.getName())
        || "com.google.maps.gmm.de".equals(messageClass.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getMappings(
      Class<? extends df> messageClass) {
    // Every if is tested. For example, com.google.maps.gmm.ek.class passes only the fourth and
    // gets the getDeletePlaceReminderMethod() value, while an unknown class gets an empty set.
    Set<bz<? extends df, ? extends df>> pairs = new HashSet();
    if ("com.google.maps.gmm.io".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.ugctask.UgcTaskServiceMethods.getGetPlaceRemindersMethod());
    }
    if ("com.google.maps.gmm.aps".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.ugctask.UgcTaskServiceMethods.getCreateAnswerMethod());
    }
    if ("com.google.au.a.a.btt".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.ugctask.UgcTaskServiceMethods.getListTasksMethod());
    }
    if ("com.google.maps.gmm.ek".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.ugctask.UgcTaskServiceMethods.getDeletePlaceReminderMethod());
    }
    if ("com.google.au.a.a.fi".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.ugctask.UgcTaskServiceMethods.getDismissTaskMethod());
    }
    if ("com.google.maps.gmm.de".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.ugctask.UgcTaskServiceMethods.getCreatePlaceReminderMethod());
    }
    return pairs;
  }

  @Override
  public final Set<Class<? extends df>> getTypes() {
    // A fresh set of the six class literals on each call.
    Set<Class<? extends df>> types = new HashSet();
    types.add(com.google.maps.gmm.io.class);
    types.add(com.google.maps.gmm.aps.class);
    types.add(com.google.au.a.a.btt.class);
    types.add(com.google.maps.gmm.ek.class);
    types.add(com.google.au.a.a.fi.class);
    types.add(com.google.maps.gmm.de.class);
    return types;
  }
}
