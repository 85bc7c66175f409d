/*
 * Calls CurvularViews.unbind on the presenter when run. refreshLegends registers one shared
 * instance of it as the cleanup callback for every legend it keeps.
 */
package com.google.android.apps.gmm.mymaps.details;

import com.google.android.libraries.curvular.Callback2;
import com.google.android.libraries.curvular.CurvularViews;

final class MapRefreshListener
  implements Callback2
{
  private final MyMapsDetailsPresenter presenter;
  
  MapRefreshListener(MyMapsDetailsPresenter paramMyMapsDetailsPresenter)
  {
    presenter = paramMyMapsDetailsPresenter;
  }
  
  @Override
  public final void execute()
  {
    CurvularViews.unbind(presenter);
  }
}
