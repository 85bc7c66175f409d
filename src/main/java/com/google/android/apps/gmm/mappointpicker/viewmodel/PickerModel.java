/*
 * View model for the picker screen, implemented by PickerPresenter. It covers selection state, pin
 * sizing, text, icon and click handling, logging parameters, an optional banner and the carousel
 * items.
 */
package com.google.android.apps.gmm.mappointpicker.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.viewmodel.pair.PairModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public interface PickerModel extends ViewModel {
    Boolean isSelecting();
    PairModel getDimensions();
    DefaultInstanceHolder onPinClick();
    String getPinText();
    DrawableValue getPinIcon();
    Ue3LoggingParams getUe3Params();
    /**
     * PickerPresenter returns its banner here only in the confirming state, and null otherwise.
     */
    @f.a.a_2
    TwoLineItem getBanner();
    Iterable<ExtendedItem> getItems();
}
