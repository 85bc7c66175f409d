/*
 * Place info row built without the card wrapper and its divider.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

public class UnwrappedPlaceInfoLayout
        extends PlaceInfoLayout
{
  @Override
  protected final boolean shouldWrapInCard()
  {
    return false;
  }
}
