package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.localstream.library.ui.StreamListModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.v7support.BindListener;
import f.meta.Nullable;

import java.util.List;

/** Renders a LocalStream container. */
public interface LocalStreamMainModel extends LocalStreamStyled, ViewModel, BindListener {

    /** Whether the main view is visible. */
    Boolean isVisible();

    /** Whether the main view is loading. */
    Boolean isLoading();

    /** Whether the main view is enabled. */
    Boolean isEnabled();

    /** Whether the main view is dismissed. */
    Boolean isDismissed();

    /** Whether the main view is empty. */
    Boolean isEmpty();

    /** Whether the main view is expanded. */
    Boolean isExpanded();

    /** Whether the main view is refreshing. */
    Boolean isRefreshing();

    /** Header panel. */
    @Nullable
    LocalStreamPanel getHeader();

    /** Page model. */
    @Nullable
    LocalStreamPageModel getPageModel();

    /** Selected list-item in a page. */
    @Nullable
    StreamListModel getSelectedItem();

    /** Sets the selected list-item in a page. */
    void setSelectedItem(@Nullable StreamListModel selectedItem);

    /** Used when the stream has no results. */
    LocalStreamPanel getEmptyState();

    /** Used when the stream is in an error state. */
    @Nullable
    LocalStreamPanel getErrorState();

    /** Bottom bar model. */
    LocalStreamBottomBar getBottomBar();

    /** Footer model. */
    @Nullable
    ToggleModel getFooter();

    /** Scroll position. */
    Dimension getScrollPosition();

    /** Timestamp. */
    long getTimestamp();

    /** Items of the page. */
    List<? extends StreamListModel> getItems();
}
