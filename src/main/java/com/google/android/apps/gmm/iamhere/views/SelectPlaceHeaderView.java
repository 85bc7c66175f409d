/*
 * Builds the "select place" title row through IamHereBaseView.buildTitleRow. IamHereBaseView binds
 * it, with its shared EmptyViewModel, when the model is not loading.
 */
package com.google.android.apps.gmm.iamhere.views;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;

/**
 * Binder for the "select place" header.
 */
public class SelectPlaceHeaderView extends bs<di> {
  @Override
  protected final h_2 a() {
    return IamHereBaseView.buildTitleRow(R.string.IAMHERE_SELECT_PLACE);
  }
}
