/*
 * Click listener that ignores the clicked view and passes its stored callbacks and sharer to
 * PersonCardCardModel.callPerson.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.view.View;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;

final class MuteClickListener
  implements View.OnClickListener
{
  private final PersonCardCallbacks callbacks;
  private final LocationSharer sharer;
  
  MuteClickListener(PersonCardCallbacks callbacks, LocationSharer sharer)
  {
    this.callbacks = callbacks;
    this.sharer = sharer;
  }
  
  @Override
  public final void onClick(View view)
  {
    // Both fields are final, so every click sends the pair bound at construction.
    PersonCardCardModel.callPerson(callbacks, sharer);
  }
}
