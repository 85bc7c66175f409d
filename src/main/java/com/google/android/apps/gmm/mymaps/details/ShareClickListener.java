/*
 * Handles a click on the share button. It sends the loaded map's title and detail text to the
 * sharer, using an empty string for each while the state is not MAP_LOADED.
 */
package com.google.android.apps.gmm.mymaps.details;

import android.view.View;

import com.google.android.apps.gmm.mymaps.api.MapStatus;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.maps.proto.LatLngPoint2;
import com.google.au.proto.Response3;

final class ShareClickListener
  implements View.OnClickListener
{
  private final MyMapsDetailsViewModel model;
  
  ShareClickListener(MyMapsDetailsViewModel paramMyMapsDetailsViewModel)
  {
    model = paramMyMapsDetailsViewModel;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    MyMapsDetailsViewModel viewModel = model;
    RouteSharer sharing = viewModel.sharing;
    String title;
    // The load state is read afresh for each of the two fields.
    if (viewModel.mapsModel.getLoadState().getValue().state == MapStatus.MAP_LOADED)
    {
      Response3 result = viewModel.mapsModel.getLoadState().getValue().getMapData().result;
      title = (result == null ? Response3.DEFAULT_INSTANCE : result).title;
    }
    else
    {
      title = "";
    }
    String text;
    if (viewModel.mapsModel.getLoadState().getValue().state == MapStatus.MAP_LOADED)
    {
      Response3 result = viewModel.mapsModel.getLoadState().getValue().getMapData().result;
      LatLngPoint2 detail = (result == null ? Response3.DEFAULT_INSTANCE : result).detail;
      // A null result or a null detail falls back to the default instance's text.
      text = (detail == null ? LatLngPoint2.DEFAULT_INSTANCE : detail).text;
    }
    else
    {
      text = "";
    }
    sharing.shareText(title, text);
  }
}
