/*
 * Backs a review prompt list with a header, three text buttons and a floating done button. The
 * constructor builds them all once: the done button from the activity, highlight flag and onDone,
 * and the list buttons from the three texts. getOnPrevious runs the positive callback and
 * getOnNext the negative one. onDone runs only through the done button's click.
 */
package com.google.android.apps.gmm.review.compose;

import android.app.Activity;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.review.model.ReviewItemModel;
import com.google.android.apps.gmm.review.model.ReviewListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.c.en;

import java.util.List;

public final class ReviewPromptViewModel implements ReviewListModel {
    private final List<ReviewItemModel> buttons;
    private final DoneButtonModel doneButton;
    /**
     * Returned by isLoading and also used as the negative button's highlight flag.
     */
    private final Boolean enabled;
    private final ImageModel header;
    private final Runnable onNegative;
    private final Runnable onPositive;

    ReviewPromptViewModel(ImageModel header2, Boolean enabled2, Runnable onDone, Runnable onPositive2, Runnable onNegative2, Boolean buttonEnabled, CharSequence positiveText, CharSequence negativeText, CharSequence laterText, Activity activity) {
        this.header = header2;
        this.enabled = enabled2;
        this.onPositive = onPositive2;
        this.onNegative = onNegative2;
        // buttonEnabled picks the done button's tint; a null Boolean fails when it is unboxed.
        this.doneButton = new DoneButtonModel(activity, buttonEnabled, onDone);
        // Order is positive, negative, later. Only the first is clickable, the negative one is
        // highlighted when enabled2 is true, and the later one uses the lighter grey. The three
        // buttons are passed to en.a in that order, and its result is what getItems returns.
        this.buttons = en.a(new PromptButton(positiveText, AndroidResource.cachedColor(R.color.qu_grey_800), false, true), new PromptButton(negativeText, AndroidResource.cachedColor(R.color.qu_grey_800), enabled2.booleanValue(), false), new PromptButton(laterText, AndroidResource.cachedColor(R.color.qu_grey_600), false, false));
    }

    @Override // com.google.android.apps.gmm.review.model.ReviewListModel
    public final ImageModel getHeader() {
        return this.header;
    }

    @Override // com.google.android.apps.gmm.review.model.ReviewListModel
    public final Boolean isLoading() {
        return this.enabled;
    }

    @Override // com.google.android.apps.gmm.review.model.ReviewListModel
    public final ItemStyle getOverlay() {
        return this.doneButton;
    }

    @Override // com.google.android.apps.gmm.review.model.ReviewListModel
    public final DefaultInstanceHolder getOnPrevious() {
        this.onPositive.run();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.review.model.ReviewListModel
    public final DefaultInstanceHolder getOnNext() {
        this.onNegative.run();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.review.model.ReviewListModel
    public final List<ReviewItemModel> getItems() {
        return this.buttons;
    }
}
