package com.google.android.apps.gmm.gsashared.module.carouselitems.model;

/**
 * A cross-carousel interface that every item within a carousel needs to implement.
 */
public interface NamedCarouselItem extends CarouselItem {

  /**
   * Returns a label that is displayed onto carousel items.
   */
  String getName();
}
