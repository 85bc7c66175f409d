/*
 * Click listener that ignores the clicked view and passes its stored callbacks and sharer to
 * PersonCardCardModel.hidePerson.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.view.View;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;

final class ShareClickListener
  implements View.OnClickListener
{
  private final PersonCardCallbacks callbacks;
  private final LocationSharer sharer;
  
  ShareClickListener(PersonCardCallbacks callbacks, LocationSharer sharer)
  {
    this.callbacks = callbacks;
    this.sharer = sharer;
  }
  
  @Override
  public final void onClick(View view)
  {
    // Both fields are final, so every click sends the pair bound at construction.
    PersonCardCardModel.hidePerson(callbacks, sharer);
  }
}
