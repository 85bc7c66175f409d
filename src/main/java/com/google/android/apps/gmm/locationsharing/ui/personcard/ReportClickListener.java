/*
 * Click listener that ignores the clicked view and passes its stored callbacks and sharer to
 * PersonCardCardModel.showContactInfo.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.view.View;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;

final class ReportClickListener
  implements View.OnClickListener
{
  private final PersonCardCallbacks callbacks;
  private final LocationSharer sharer;
  
  ReportClickListener(PersonCardCallbacks callbacks, LocationSharer sharer)
  {
    this.callbacks = callbacks;
    this.sharer = sharer;
  }
  
  @Override
  public final void onClick(View view)
  {
    // Both fields are final, so every click sends the pair bound at construction.
    PersonCardCardModel.showContactInfo(callbacks, sharer);
  }
}
