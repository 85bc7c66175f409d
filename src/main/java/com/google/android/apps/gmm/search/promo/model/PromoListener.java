/*
 * A single no-argument callback, onPromoEvent, for reporting a promo event.
 */
package com.google.android.apps.gmm.search.promo.model;

public abstract interface PromoListener
{
  public abstract void onPromoEvent();
}
