/*
 * When run, dismisses the edit-place-note promo's bubble popup if the bubble exists and is
 * showing. The promo's bubble field stays set, so the promo will not build a new bubble
 * afterwards.
 */
package com.google.android.apps.gmm.personalplaces.constellations.promo;

final class EditPlaceNoteDismissRunnable
  implements Runnable
{
  private final EditPlaceNotePromo promo;

  @Override
  public final void run()
  {
    EditPlaceNotePromo localEditPlaceNotePromo = this.promo;
    if ((localEditPlaceNotePromo.bubble != null) && (localEditPlaceNotePromo.bubble.popupWindow.isShowing())) {
      localEditPlaceNotePromo.bubble.popupWindow.dismiss();
    }
  }

  EditPlaceNoteDismissRunnable(EditPlaceNotePromo paramEditPlaceNotePromo)
  {
    this.promo = paramEditPlaceNotePromo;
  }
}
