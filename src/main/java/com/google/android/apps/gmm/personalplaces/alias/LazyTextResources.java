/*
 * Wraps another TextResourcesProvider and caches the first texts it returns, so later calls reuse
 * that object. If the delegate returns null, it is asked again on the next call.
 */
package com.google.android.apps.gmm.personalplaces.alias;

/** Provides lazy initialization for a {@link TextResourcesProvider}. */
final class LazyTextResources implements TextResourcesProvider {

  private final TextResourcesProvider delegate;
  private PlacesTextResources cachedTexts = null;

  LazyTextResources(TextResourcesProvider textResources) {
    delegate = textResources;
  }

  @Override
  public final PlacesTextResources getTexts() {
    if (cachedTexts == null) {
      cachedTexts = delegate.getTexts();
    }
    return cachedTexts;
  }
}
