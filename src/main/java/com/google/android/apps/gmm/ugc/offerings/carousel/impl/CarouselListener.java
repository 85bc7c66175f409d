/*
 * Callbacks a carousel model sends on removal, list change and clear.
 */
package com.google.android.apps.gmm.ugc.offerings.carousel.impl;

public interface CarouselListener<T> {
  void onItemRemoved(T item);

  void onItemsChanged();

  void onCleared();
}
