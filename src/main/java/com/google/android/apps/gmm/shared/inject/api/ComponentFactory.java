/*
 * Builds dependency components for the application, activities, fragments and services, each
 * returned as the requested class type; a fragment component is built from its fragment plus the
 * parent activity's Component.
 */
package com.google.android.apps.gmm.shared.inject.api;

import android.app.Service;
import android.support.v7.app.p;

public interface ComponentFactory {
  /** The application component, as the type that the caller asks for. */
  <T> T getComponent(Class<T> classType);

  /**
   * Alias that forwards straight to getComponent with the same class.
   */
  default <T> T get(Class<T> classType) {
    return getComponent(classType);
  }

  <T extends Component> T getActivityComponent(Class<T> classType, p activity);
  
  <T extends ApplicationComponent> T getApplicationComponent(Class<T> classType);
  
  <T extends FragmentComponent> T getFragmentComponent(
      Class<T> classType, android.support.v4.app.k_2 fragment, Component component);
  
  <T extends ServiceComponent> T getServiceComponent(Class<T> classType, Service service);
}
