package com.google.android.apps.gmm.shared.net.v2.appinfo.rpc;

import com.google.ag.df;

import d.a.bz;

import java.util.Set;

/**
 * Knows the RPC methods of some request message types: whether it handles a type, the method
 * descriptors for one, and all the types it knows. Subclasses name these three under one of
 * several names each; every name here leads on to the next of its group, so overriding any one
 * of a group answers for all of them.
 */
public abstract class DescriptorProvider {
  public boolean supports(Class<? extends df> type) {
    return handles(type);
  }

  public boolean handles(Class<? extends df> type) {
    return supports(type);
  }

  public Set<bz<? extends df, ? extends df>> getMethodDescriptors(Class<? extends df> type) {
    return getDescriptors(type);
  }

  public Set<bz<? extends df, ? extends df>> getDescriptors(Class<? extends df> type) {
    return getMethods(type);
  }

  public Set<bz<? extends df, ? extends df>> getMethods(Class<? extends df> type) {
    return getExtensionKeys(type);
  }

  public Set<bz<? extends df, ? extends df>> getExtensionKeys(Class<? extends df> type) {
    return getMappings(type);
  }

  public Set<bz<? extends df, ? extends df>> getMappings(Class<? extends df> type) {
    return getMethodDescriptors(type);
  }

  public Set<Class<? extends df>> getSupportedTypes() {
    return getMessageClasses();
  }

  public Set<Class<? extends df>> getMessageClasses() {
    return getMessageTypes();
  }

  public Set<Class<? extends df>> getMessageTypes() {
    return getTypes();
  }

  public Set<Class<? extends df>> getTypes() {
    return getSupportedTypes();
  }
}
