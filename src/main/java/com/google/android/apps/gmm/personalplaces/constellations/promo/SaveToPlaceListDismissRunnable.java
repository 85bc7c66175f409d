/*
 * When run, closes the save-to-place-list promo's bubble popup if the promo has one and it is
 * showing. A null bubble or a hidden popup leaves nothing to do.
 */
package com.google.android.apps.gmm.personalplaces.constellations.promo;

final class SaveToPlaceListDismissRunnable
  implements Runnable
{
  private final SaveToPlaceListPromo promo;

  SaveToPlaceListDismissRunnable(SaveToPlaceListPromo paramSaveToPlaceListPromo)
  {
    this.promo = paramSaveToPlaceListPromo;
  }

  @Override
  public final void run()
  {
    SaveToPlaceListPromo localSaveToPlaceListPromo = this.promo;
    if ((localSaveToPlaceListPromo.bubble != null) && (localSaveToPlaceListPromo.bubble.popupWindow.isShowing())) {
      localSaveToPlaceListPromo.bubble.popupWindow.dismiss();
    }
  }
}
