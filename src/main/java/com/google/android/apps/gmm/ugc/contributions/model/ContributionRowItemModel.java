/*
 * Row item view model: title, subtitle, caption and value as CharSequences, an ImageModel target,
 * a PlaceCardModel base model, a layout spec, and visible, enabled and required flags.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.apps.gmm.base.cardmodel.PlaceCardModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import f.meta.RuntimeMarker;

public interface ContributionRowItemModel extends ViewModel {
    CharSequence getTitle();

    Boolean isVisible();

    DefaultInstanceHolder getSpec();

    Boolean isEnabled();

    ImageModel getTarget();

    Boolean isRequired();

    @RuntimeMarker
    CharSequence getCaption();

    CharSequence getSubtitle();

    PlaceCardModel getBaseModel();

    CharSequence getValue();
}
