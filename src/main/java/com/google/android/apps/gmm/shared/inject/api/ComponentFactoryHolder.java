/*
 * Holds the process-wide ComponentFactory in a volatile static field that FragmentInjectUtil
 * reads.
 */
package com.google.android.apps.gmm.shared.inject.api;

public final class ComponentFactoryHolder {
  public static volatile ComponentFactory componentFactory;
}
