package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.libraries.curvular.ViewModel;

/** Model for a local-stream page/tab. */
public interface LocalStreamPageModel extends LocalStreamStyled, ViewModel {

    /** Whether this page/tab is visible. */
    Boolean isVisible();

    /** Whether this page/tab is empty. */
    Boolean isEmpty();

    /** Whether this page/tab is enabled. */
    Boolean isEnabled();

    /** Header panel. */
    LocalStreamCardModel getHeader();

    /** List of page/tab content. */
    LocalStreamRowList getList();

    /** Footer panel. */
    HelperItem getFooter();

    /** Whether this page/tab is loading. */
    Boolean isLoading();

    /** Whether this page/tab is refreshing. */
    Boolean isRefreshing();
}
