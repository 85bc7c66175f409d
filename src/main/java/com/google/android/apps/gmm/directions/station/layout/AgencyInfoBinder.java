/*
 * Binds an agency-info view model to its view. When called, it casts the model to AgencyInfoItem
 * and looks up the DirectionsService for the view's context. It then passes the item's transit
 * details, wrapped by en.a, to that service's details holder.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.view.View;

import com.google.android.apps.gmm.directions.agencyinfo.viewmodel.AgencyInfoItem;
import com.google.android.apps.gmm.directions.api.DirectionsService;
import com.google.android.apps.gmm.shared.inject.component.Components;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;
import com.google.common.c.en;

final class AgencyInfoBinder
  implements dm<di>
{
  @Override
  public final void a(di viewModel, View view)
  {
    // A model that is not an AgencyInfoItem makes this cast throw ClassCastException.
    AgencyInfoItem agencyInfo = (AgencyInfoItem) viewModel;
    Components.get(DirectionsService.class, view.getContext()).getDetailsHolder().setDetails(en.a(agencyInfo.getTransitDetails()));
  }
}
