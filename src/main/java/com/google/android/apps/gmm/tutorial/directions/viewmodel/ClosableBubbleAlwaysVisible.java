/*
 * Adds a flag that TwoWheelerPromoPopupLayout reads to build conditions on its image and
 * animation.
 */
package com.google.android.apps.gmm.tutorial.directions.viewmodel;

public interface ClosableBubbleAlwaysVisible extends ClosableBubble {
  Boolean isAlwaysVisible();
}
