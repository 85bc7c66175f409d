/*
 * Backs the picker screen. It holds the current mode and the carousel item list, and it owns a
 * drop-shadow dimensions object and a cannot-connect banner, both built once in the constructor.
 * The banner reads this presenter's mode, so changing the mode decides both whether getBanner
 * returns the banner and whether it reports enabled. The retry runnable is passed only to the
 * banner.
 */
package com.google.android.apps.gmm.mappointpicker.viewmodelimpl;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.placecarousel.PlaceCarouselLifecycle;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.viewmodel.pair.PairModel;
import com.google.android.apps.gmm.mappointpicker.api.PickerController;
import com.google.android.apps.gmm.mappointpicker.viewmodel.PickerModel;
import com.google.android.apps.gmm.mappointpicker.viewmodel.PickerStates;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.util.ArrayList;
import java.util.List;

public final class PickerPresenter implements PickerModel {
    /**
     * Public and mutable with no range check, so any int can be stored here; only the three
     * PickerStates values are ever compared against.
     */
    public int mode = PickerStates.STATE_IDLE;
    /**
     * getItems returns this same list rather than a copy, so editing or replacing it changes what
     * getItems yields.
     */
    public List<ExtendedItem> items = new ArrayList<ExtendedItem>();
    private final PairModel dimensions;
    private final TwoLineItem banner;
    private final Activity activity;
    public final PlaceCarouselLifecycle carousel;
    public final PickerController controller;

    public PickerPresenter(Activity activity,
                           PickerController controller,
                           PlaceCarouselLifecycle carousel,
                           Runnable runnable) {
        this.activity = activity;
        this.controller = controller;
        this.carousel = carousel;
        this.dimensions =  new DropShadowDimensions(6);
        // Passing this lets the banner read the mode later; the same banner instance is reused for
        // every getBanner call.
        this.banner = new CannotConnectBanner(this, activity, runnable);
    }
    @Override
    public final Iterable<ExtendedItem> getItems() {
        return this.items;
    }
    @Override
    public final Boolean isSelecting() {
        // True only while the mode is STATE_IDLE; the selecting and confirming states both give
        // false.
        return this.mode == PickerStates.STATE_IDLE;
    }
    @Override
    public final PairModel getDimensions() {
        return this.dimensions;
    }
    @Override
    public final DefaultInstanceHolder onPinClick() {
        // Passes null rather than a place; carousel items pass their own place to the same method.
        this.controller.onPlaceSelected(null);
        return DefaultInstanceHolder.INSTANCE;
    }
    @Override
    public final String getPinText() {
        return this.activity.getString(R.string.DROPPED_PIN_TEXT);
    }
    @Override
    public final DrawableValue getPinIcon() {
        DefaultOptions defaultOptions = DefaultOptions.DEFAULT;
        // A new icon drawable is built on each call from the raw dropped-pin resource and the
        // default options.
        return new IconDrawable(new Object[] { R.raw.dropped_pin, defaultOptions },
                                R.raw.dropped_pin, defaultOptions);
    }
    @Override
    public final Ue3LoggingParams getUe3Params() {
        aq veType = aq.hw;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = veType;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }
    @Override
    @f.a.a_2
    public final TwoLineItem getBanner() {
        // Example: in STATE_CONFIRMING (3) this returns the shared banner; in STATE_IDLE (1) or
        // STATE_SELECTING (2) it returns null.
        return (this.mode != PickerStates.STATE_CONFIRMING) ? null : this.banner;
    }
}
