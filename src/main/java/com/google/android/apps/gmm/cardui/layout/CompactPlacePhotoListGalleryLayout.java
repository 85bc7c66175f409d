/*
 * Narrows PlacePhotoListGalleryLayout so that its second column binds only item 1.
 */
package com.google.android.apps.gmm.cardui.layout;

public class CompactPlacePhotoListGalleryLayout
  extends PlacePhotoListGalleryLayout
{
  public CompactPlacePhotoListGalleryLayout() {}
  
  @Override
  protected final int getVisibleCount()
  {
    return 2;
  }
}
