package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import f.meta.Nullable;

import java.util.List;

/** Bottom bar model. */
public interface LocalStreamBottomBar extends ViewModel {

    /** List of tabs. */
    List<CardData> getTabs();

    /** Updates the enabled state for a tab. */
    void setItemEnabled(int index, boolean enabled);

    /** Title used in header view. */
    @Nullable
    CharSequence getTitle();

    /** Subtitle used in header view. */
    @Nullable
    CharSequence getSubtitle();

    /** Icon used in header view. */
    DefaultInstanceHolder getIcon();

    /** Count used in header view. */
    Integer getCount();

    /** Header view listener. */
    PageSelectionListener getHeaderView();

    /** Whether the bottom bar is visible. */
    Boolean isVisible();

    /** Whether the bottom bar is selected. */
    Boolean isSelected();
}
