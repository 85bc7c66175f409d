/*
 * Declares what a card inside a stream exposes: a tag, label, subtitle and optional description,
 * an icon URL and optional image, two colour-scheme values, child card models with their item
 * types, optional StreamItemsModel details, a touch listener, an action handler, a binding
 * computed for a given View, state flags, a position and margins.
 */
package com.google.android.apps.gmm.localstream.library.ui;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.dm;

import java.util.List;

import javax.annotation.Nullable;

/** A view model of a card inside a stream. */
public interface StreamCardViewModel extends di {
    String getTag();

    CharSequence getLabel();

    CharSequence getSubtitle();

    @Nullable
    CharSequence getDescription();

    String getIconUrl();

    @Nullable
    ImageModel getImage();

    Ue3LoggingParams getColorScheme();

    Ue3LoggingParams getTintColorScheme();

    List<CardViewModel> getItems();

    dm<di> getItemTypes();

    @Nullable
    View.OnAttachStateChangeListener getTouchListener();

    dk getViewBinding(View view);

    @Nullable
    StreamItemsModel getDetails();

    dk getActionHandler();

    Boolean isClickable();

    Boolean isFocusable();

    Boolean isEnabled();

    Boolean isAvailable();

    Boolean isDismissable();

    Boolean isCollapsible();

    Integer getPosition();

    Boolean isPinned();

    Boolean isLoading();

    Boolean isHighlighted();

    com.google.android.libraries.curvular.j.v getMargins();
}
