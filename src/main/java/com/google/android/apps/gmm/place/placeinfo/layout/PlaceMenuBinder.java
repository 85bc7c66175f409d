/*
 * Builds the label text for the menu row from a PlaceInfoActionsViewModel: the localized menu
 * string, followed by the model's menu subtitle when PlaceInfoRows.formatTitleAndSubtitle appends
 * it.
 */
package com.google.android.apps.gmm.place.placeinfo.layout;

import android.content.Context;

import com.google.android.apps.gmm.place.placeinfo.viewmodel.PlaceInfoActionsViewModel;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class PlaceMenuBinder implements ad {

  PlaceMenuBinder() {}

  @Override
  public final Object a(di model, Context context) {
    // The cast throws ClassCastException if this binder is bound to any other model type. A new
    // SpannableHelper is made from the context's resources on each call, so no state carries over.
    PlaceInfoActionsViewModel data = (PlaceInfoActionsViewModel) model;
    SpannableHelper spannableHelper = new SpannableHelper(context.getResources());
    SpanFormatter title = new SpanFormatter(
        spannableHelper, spannableHelper.resources.getString(R.string.PLACE_MENU));
    return PlaceInfoRows.formatTitleAndSubtitle(
            spannableHelper,
            title,
            data.getMenuSubtitle());
  }
}
