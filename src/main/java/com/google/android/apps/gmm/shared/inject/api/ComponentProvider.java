/*
 * Returns the Component of a requested class; ComponentFinder and FragmentInjectUtil cast to it.
 */
package com.google.android.apps.gmm.shared.inject.api;

public interface ComponentProvider {
  <T extends Component> T getComponent(Class<T> classType);
}
