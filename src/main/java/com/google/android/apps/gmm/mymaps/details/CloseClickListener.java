/*
 * Handles a click on the details header's close button. It passes the view model's fragment tag
 * and flag 1 to the view model's fragment manager, then tells the map load controller it shares
 * with the presenter to show progress.
 */
package com.google.android.apps.gmm.mymaps.details;

import android.view.View;

final class CloseClickListener
  implements View.OnClickListener
{
  private final MyMapsDetailsViewModel model;
  
  CloseClickListener(MyMapsDetailsViewModel paramMyMapsDetailsViewModel)
  {
    model = paramMyMapsDetailsViewModel;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    MyMapsDetailsViewModel viewModel = model;
    // Flag 1 also pops the named entry itself.
    viewModel.fragment.b(viewModel.mapId, 1);
    // This runs after the fragment manager call, on the same controller whose load state the
    // presenter reads.
    viewModel.mapsModel.showProgress();
  }
}
