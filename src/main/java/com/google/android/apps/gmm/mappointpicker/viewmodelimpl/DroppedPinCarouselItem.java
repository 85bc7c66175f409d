/*
 * Carousel item for one place. It shows a bitmap as the leading icon, a tinted next-arrow as the
 * trailing icon, and the place title as both badge and content description. A click hands the
 * place to the picker controller, and the logging parameters carry a fixed client visual element
 * type.
 */
package com.google.android.apps.gmm.mappointpicker.viewmodelimpl;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.mappointpicker.api.PickerController;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.BitmapValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public final class DroppedPinCarouselItem implements ExtendedItem {
    private final PickerController controller;
    private final Place placeDelegate;
    private final DrawableValue icon;

    public DroppedPinCarouselItem(
            PickerController pickerController,
            Place placeDelegate,
            Bitmap bitmap) {
        this.controller = pickerController;
        this.placeDelegate = placeDelegate;
        // The bitmap is wrapped once here, and every getLeadingIcon call returns this same value.
        this.icon = new BitmapValue(new Object[] { bitmap }, bitmap);
    }
    @Override
    @f.a.a_2
    public final DrawableValue getLeadingIcon() {
        return icon;
    }
    @Override
    @f.a.a_2
    public final DrawableValue getTrailingIcon() {
        // A new tinted arrow drawable and wrapper are built on every call, unlike the leading
        // icon, which is created once in the constructor.
        DrawableValue arrow = AndroidResource.tintedDrawable(R.drawable.ic_qu_nextarrow_right_small,
                                                AndroidResource.color(R.color.qu_grey_700));
        return new LargeScreenDrawable(new Object[] { arrow }, arrow);
    }
    @Override
    @f.a.a_2
    public final CharSequence getBadge() {
        return this.placeDelegate.getTitle();
    }
    @Override
    @f.a.a_2
    public final Ue3LoggingParams getLoggingParams() {
        aq veType = aq.hz;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        // The builder sets only clientLeafVe. The error is logged only when clientLeafVe is null
        // and both bf.a checks on the server fields also hold. The params are returned in either
        // case.
        builder.clientLeafVe = veType;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }
    @Override
    public final Boolean isClickable() {
        return true;
    }
    @Override
    public final DefaultInstanceHolder onClick() {
        // Passes the stored place; PickerPresenter.onPinClick calls the same onPlaceSelected
        // method with null instead.
        this.controller.onPlaceSelected(this.placeDelegate);
        return DefaultInstanceHolder.INSTANCE;
    }
    @Override
    @f.a.a_2
    public final CharSequence getContentDescription() {
        // Returns the same title as getBadge.
        return this.placeDelegate.getTitle();
    }
}
