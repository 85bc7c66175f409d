/*
 * Rebuilds the presenter's legends on each map load result and ignores the value. Because
 * refreshLegends checks for the UI thread, results must arrive on that thread.
 */
package com.google.android.apps.gmm.mymaps.details;

import com.google.android.apps.gmm.cache.Listener;

final class MapStateListener
  implements Listener
{
  private final MyMapsDetailsPresenter presenter;
  
  MapStateListener(MyMapsDetailsPresenter paramMyMapsDetailsPresenter)
  {
    presenter = paramMyMapsDetailsPresenter;
  }
  
  @Override
  public final void onResult(Object paramObject)
  {
    presenter.refreshLegends();
  }
}
