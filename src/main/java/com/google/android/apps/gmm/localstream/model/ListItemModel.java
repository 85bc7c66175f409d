/*
 * View model for a list row: icon, selected flag, title, subtitle and content description, plus an
 * action built for a given View.
 */
package com.google.android.apps.gmm.localstream.model;

import android.view.View;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

public interface ListItemModel extends ViewModel {
    /**
     * May return null, so callers must handle a row without an icon.
     */
    @Nullable
    ImageModel getIcon();

    Boolean isSelected();

    CharSequence getTitle();

    CharSequence getContentDescription();

    CharSequence getSubtitle();

    DefaultInstanceHolder getActionForView(View view);
}
