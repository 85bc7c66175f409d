/*
 * Describes the EV host view as a full-screen vertical linear layout with a translucent white
 * background and UE3 logging parameters that mark it as EV_HOST. Its item slot is filled in
 * bindItem, which casts the view model to EvHostModel and binds one EvHostSectionLayout per
 * section. getLayout only builds the node tree; the section data comes in through bindItem.
 */
package com.google.android.apps.gmm.place.evinfo.host;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.PropertyBinder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/**
 * Layout of the EV host fragment. This is a vertical linear layout with a
 * column of EvHostSectionLayout.
 */
public class EvHostLayout extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    // Setting the client leaf VE gives the params an identifier even when no server ids are set.
    paramsBuilder.clientLeafVe = EventCode.EV_HOST;
    Ue3LoggingParams params = paramsBuilder.build();
    // The params are invalid only when server ei, server ved and client leaf VE are all missing;
    // the layout is still returned after the error is logged.
    if (bf.a(params.serverEi) && bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // Width and height of -1 are Android's MATCH_PARENT, and orientation 1 is
    // LinearLayout.VERTICAL, so sections stack top to bottom and fill the parent.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.backgroundColor(
            AndroidResource.cachedColor(R.color.qu_white_alpha_87)),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-1),
        LayoutFactory.orientation(1),
        PropertyBinder.bind(
            ViewPropertyKey.UE3_PARAMS,
            params,
            Evaluators.DEFAULT),
        LayoutFactory.numberPickerBinder(
            new LayoutBinding(this, 0)));
  }

  @Override
  protected final void bindItem(
      int section,
      ViewModel viewModel,
      Context context,
      BindingContext2 binding) {
    // The cast requires the bound model to implement EvHostModel; any other model throws
    // ClassCastException.
    EvHostModel model = (EvHostModel) viewModel;
    binding.bindItems(
        new EvHostSectionLayout(),
        model.getSections());
  }
}
