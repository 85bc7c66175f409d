/*
 * Click listener that ignores the clicked view and forwards its callbacks, Resources and Guava
 * Optional link to PersonCardCardModel.copyLink.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.res.Resources;
import android.view.View;

final class SharingClickListener
  implements View.OnClickListener
{
  private final PersonCardCallbacks callbacks;
  private final Resources resources;
  private final com.google.common.base.Optional link;
  
  SharingClickListener(PersonCardCallbacks callbacks, Resources resources, com.google.common.base.Optional link)
  {
    this.callbacks = callbacks;
    this.resources = resources;
    this.link = link;
  }
  
  @Override
  public final void onClick(View view)
  {
    // The raw Optional goes on as given, so handling an absent link is left to copyLink.
    PersonCardCardModel.copyLink(callbacks, resources, link);
  }
}
