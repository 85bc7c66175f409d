/*
 * Builds, once at construction, the toolbar config the hub model exposes. The title prefers the
 * place's agency name, then its own title, then a default string. The back listener ties the
 * navigation click to the hosting fragment and activity.
 */
package com.google.android.apps.gmm.indoor.hub.viewmodel;

import android.view.View;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.indoor.R;
import com.google.android.apps.gmm.indoor.hub.model.HubModel;
import com.google.common.a.bf;
import com.google.au.proto.RouteDetails;

/**
 * View model of the indoor hub; provides its toolbar.
 */
public final class HubViewModel implements HubModel {

  /**
   * Built once and returned unchanged by onClose().
   */
  private final ToolbarConfig toolbar;

  public HubViewModel(Place place, BaseFragmentActivity baseFragmentActivity, BaseFragment fragment) {
    String title = place.getTitle();
    // Reads the RouteDetails message from the place's details proto, passing
    // RouteDetails.DEFAULT_INSTANCE as the last argument.
    RouteDetails routeDetailsServer = place.detailsProto.getMessage(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
            RouteDetails.DEFAULT_INSTANCE);
    boolean isEmpty = routeDetailsServer.agencyName.isEmpty();
    // A non-empty agency name replaces the place title. For example, agencyName "North Hall" gives
    // "North Hall", while an empty agencyName keeps place.getTitle().
    title = isEmpty ? title : routeDetailsServer.agencyName;
    // When bf.a(title) holds, the localized INDOOR_HUB_DEFAULT_TITLE is used instead.
    String title1 = bf.a(title)
      ? baseFragmentActivity.getString(R.string.INDOOR_HUB_DEFAULT_TITLE)
      : title;
    ToolbarBuilder builder = new ToolbarBuilder();
    builder.title = title1;
    // The listener keeps both objects so that it can check the fragment's state before navigating.
    View.OnClickListener clickListener = new BackClickListener(fragment, baseFragmentActivity);
    builder.navigationClickListener = clickListener;
    toolbar = new ToolbarConfig(builder);
  }

  @Override
  public final ToolbarConfig onClose() {
    // Returns the same ToolbarConfig instance on every call.
    return toolbar;
  }
}
