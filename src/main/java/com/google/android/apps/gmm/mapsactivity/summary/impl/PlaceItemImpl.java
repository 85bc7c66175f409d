/*
 * View model for a single city or country entry. The constructor receives the title, the visit
 * count, an optional top image URL and the activity. It builds an ImageModel from the URL in
 * fully-qualified mode, with the grey placeholder colour and the value 250.
 */
package com.google.android.apps.gmm.mapsactivity.summary.impl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.PlaceItemModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Implements the view model for a single place item. */
public final class PlaceItemImpl implements PlaceItemModel {

  @Inject
  public PlaceItemImpl(String title, Integer visits, @Nullable String topImageUrl,
      BaseFragmentActivity fragment) {
    // topImageUrl may be null; PlaceItemsModelImpl passes null for places whose entity equals the
    // default instance.
    new ImageModel(
        topImageUrl, FifeImageMode.FULLY_QUALIFIED, AndroidResource.cachedColor(R.color.qu_grey_200), 250);
  }
}
