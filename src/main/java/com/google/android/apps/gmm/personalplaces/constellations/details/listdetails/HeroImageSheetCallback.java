/*
 * Moves a hero image as its bottom sheet slides by turning the sheet's pixel offset into an offset
 * relative to a share of the view's width. Only onSlide does any work. The state callbacks are
 * empty, so the image is updated on each slide step and is left alone when a state changes or
 * settles.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.listdetails;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageModel;
import com.google.android.apps.gmm.place.heroimage.util.HeroImageTouchHelper;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.libraries.curvular.CurvularViews;

public final class HeroImageSheetCallback implements SheetListener {
    private final Activity activity;
    private final HeroImageModel heroImageView;
    public final SheetController sheetPresenter;
    private final View view;

    public HeroImageSheetCallback(Activity activity, SheetController sheetController, HeroImageModel heroImageModel, View view) {
        this.heroImageView = heroImageModel;
        this.view = view;
        this.activity = activity;
        this.sheetPresenter = sheetController;
    }

    @Override
    public final void onSlide(SheetPositionHelper sheetPositionHelper, SheetState sheetState, float f) {
        float f2;
        // A HIDDEN sheet gives offset 0; any other state uses the negated sheet offset.
        if (sheetState != SheetState.HIDDEN) {
            f2 = -HeroImageTouchHelper.getSheetOffset(sheetPositionHelper, sheetState, f);
        } else {
            f2 = 0.0f;
        }
        HeroImageModel heroImageModel = this.heroImageView;
        Resources resources = this.activity.getResources();
        AppFlags appFlags = AppFlags.fromConfiguration(resources.getConfiguration());
        boolean largeScreen = appFlags.largeScreen;
        boolean landscape = appFlags.landscape;
        // Large screens and portrait layouts divide the width by 1.5 when at least 590 dp wide and
        // by 2 otherwise; a small screen in landscape divides by 4.
        float f3 = HeroImageTouchHelper.getScreenSize(resources.getDisplayMetrics()).widthDp >= 590 ? 1.5f : 2.0f;
        float divisor;
        if (largeScreen || !landscape) {
            divisor = f3;
        } else {
            divisor = 4.0f;
        }
        // The divided width is truncated to whole pixels first: a 1080 px portrait view under 590
        // dp gives 540, so a sheet offset of 270 becomes -270 / 540 = -0.5.
        heroImageModel.setVerticalOffset(f2 / ((float) ((int) (((float) this.view.getWidth()) / divisor))));
        // Every slide step also resets horizontal offset, scale and expansion before
        // CurvularViews.unbind is called with the model.
        this.heroImageView.setHorizontalOffset(0.0f);
        this.heroImageView.setScale(1.0f);
        this.heroImageView.setExpanded(false);
        CurvularViews.unbind(this.heroImageView);
    }

    @Override
    public final void onStateChanged(SheetPositionHelper sheetPositionHelper, SheetState sheetState) {
    }

    @Override
    public final void onStateSettled(SheetPositionHelper sheetPositionHelper, SheetState sheetState) {
    }

    @Override
    public final void onStateTransition(SheetPositionHelper sheetPositionHelper, SheetState sheetState, SheetState sheetState2, int i) {
    }
}
