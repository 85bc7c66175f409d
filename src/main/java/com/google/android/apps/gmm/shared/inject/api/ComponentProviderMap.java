package com.google.android.apps.gmm.shared.inject.api;

import java.util.Map;

import javax.inject.Provider;

/**
 * Exposes a component's providers, keyed by the class that each one provides.
 */
public interface ComponentProviderMap {
  /**
   * Values are typed Object, so callers cast each provided instance themselves.
   */
  Map<Class<?>, Provider<Object>> getProviderMap();
}
