package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

final class InfoSheetExpandedPredicate implements com.google.android.libraries.curvular.f.ad {
    @Override
    public final java.lang.Object a(com.google.android.libraries.curvular.di vm, Context context) {
        com.google.android.apps.gmm.directions.model.RouteDetailsModel model = (com.google.android.apps.gmm.directions.model.RouteDetailsModel) vm;
        // Only a DirectionsDetailedCardModel can count as expanded. Any other RouteDetailsModel
        // yields false without getInfoSheetState() being called.
        return (model instanceof com.google.android.apps.gmm.directions.model.DirectionsDetailedCardModel) && model.getInfoSheetState() == com.google.android.apps.gmm.directions.model.InfoSheetState.INFO_SHEET_HEADER_FULLY_EXPANDED;
    }
}
