/*
 * Dispatches clicks on the promo card's two buttons: the action type fixed at construction picks
 * dismiss (1) or openStore (2) on the view model stored in the clicked view's view_properties tag.
 */
package com.google.android.apps.gmm.navigation.ui.auto.promo;

import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewProperties;

final class PromoActionListener
  implements View.OnClickListener
{
  private final int actionType;
  
  PromoActionListener(int actionType)
  {
    this.actionType = actionType;
  }
  
  @Override
  public final void onClick(View view)
  {
    switch (this.actionType)
    {
    default:
      throw new RuntimeException("Unhandled function type");
    case 1:
      // A view lacking the tag throws NullPointerException, while a tag whose view model is null
      // makes the click do nothing.
      if (view.getTag(R.id.view_properties) != null)
      {
        if (((ViewProperties)view.getTag(R.id.view_properties)).viewModel != null)
          ((PromoViewModel)((ViewProperties)view.getTag(R.id.view_properties)).viewModel).dismiss();
        return;
      }
      throw new NullPointerException();
    case 2:
    }
    // Case 2 has no statements, so type 2 leaves the switch and runs this path.
    if (view.getTag(R.id.view_properties) != null)
    {
      if (((ViewProperties)view.getTag(R.id.view_properties)).viewModel != null)
        ((PromoViewModel)((ViewProperties)view.getTag(R.id.view_properties)).viewModel).openStore();
      return;
    }
    throw new NullPointerException();
  }
}
