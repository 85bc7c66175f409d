/*
 * Builds the label text for the Order Food row from a PlaceInfoActionsViewModel: the localized
 * order-food string, followed by the model's order-food subtitle when
 * PlaceInfoRows.formatTitleAndSubtitle appends it.
 */
package com.google.android.apps.gmm.place.placeinfo.layout;

import android.content.Context;

import com.google.android.apps.gmm.place.placeinfo.viewmodel.PlaceInfoActionsViewModel;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class PlaceFoodOrderBinder implements ad {

  PlaceFoodOrderBinder() {}

  @Override
  public final Object a(di model, Context context) {
    // The cast throws ClassCastException if this binder is bound to any other model type. A new
    // SpannableHelper is made from the context's resources on every call, so nothing is kept
    // between bindings.
    PlaceInfoActionsViewModel data = (PlaceInfoActionsViewModel) model;
    SpannableHelper spannableHelper = new SpannableHelper(context.getResources());
    SpanFormatter title = new SpanFormatter(
        spannableHelper, spannableHelper.resources.getString(R.string.PLACE_ACTIONS_ORDER_FOOD));
    return PlaceInfoRows.formatTitleAndSubtitle(
            spannableHelper,
            title,
            data.getOrderFoodSubtitle());
  }
}
