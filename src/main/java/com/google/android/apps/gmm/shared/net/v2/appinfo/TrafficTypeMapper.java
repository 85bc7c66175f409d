package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

/** Maps the message classes below, matched by class name, to their method descriptors. */
public final class TrafficTypeMapper
    extends com.google.android.apps.gmm.shared.net.v2.appinfo.base.DescriptorProvider {
  @javax.inject.Inject
  public TrafficTypeMapper() {}

  @Override
  public final boolean supports(Class<? extends df> messageClass) {
    // Uses getName, so a subclass of a listed class is not supported.
    return "com.google.au.a.a.bnt".equals(messageClass.getName())
        || "com.google.maps.gmm.lg".equals(messageClass.getName())
        || "com.google.au.a.a.bdv".equals(messageClass.getName());
  }

  @Override
  public final Set<bz<? extends df, ? extends df>> getMappings(
      Class<? extends df> messageClass) {
    // A fresh set per call. For example, com.google.maps.gmm.lg.class gets only the
    // listTodoBundles() value, and any unlisted class gets an empty set.
    Set<bz<? extends df, ? extends df>> pairs = new HashSet();
    if ("com.google.au.a.a.bnt".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.todolist.TodoListMethods.getTodoList());
    }
    if ("com.google.maps.gmm.lg".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.todolist.TodoListMethods.listTodoBundles());
    }
    if ("com.google.au.a.a.bdv".equals(messageClass.getName())) {
      pairs.add(com.google.u.c.a.a.todolist.TodoListMethods.dismissTodoItem());
    }
    return pairs;
  }

  @Override
  public final Set<Class<? extends df>> getTypes() {
    // Built anew on each call, so callers may change it.
    Set<Class<? extends df>> types = new HashSet();
    types.add(com.google.au.a.a.bnt.class);
    types.add(com.google.maps.gmm.lg.class);
    types.add(com.google.au.a.a.bdv.class);
    return types;
  }
}
