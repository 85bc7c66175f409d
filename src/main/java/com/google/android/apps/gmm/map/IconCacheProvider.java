/*
 * Supplies StyleProvider instances on demand, each built from the owner's engineProvider.
 */
package com.google.android.apps.gmm.map;

import com.google.android.apps.gmm.map.route.extensions.StyleProvider;

/**
 * Creates a new {@link StyleProvider} on every call.
 */
final class IconCacheProvider implements dagger.Lazy<StyleProvider> {

  private final MarkerManager owner;

  IconCacheProvider(MarkerManager owner) {
    this.owner = owner;
  }

  @Override
  public final StyleProvider get() {
    // No caching: every call builds a new StyleProvider.
    return new StyleProvider(owner.engineProvider.get());
  }
}
