/*
 * View model contract for one home tab sheet, implemented by HomeTabItem and bound through the
 * ViewModelHolders in HomePanelPresenter. It exposes what a sheet binding reads: the height
 * controller, the card list, listener objects, a side-panel action, and a few display values and
 * state flags.
 */
package com.google.android.apps.gmm.home.tabmodel;

import android.view.View;

import com.google.android.apps.gmm.home.tabstrip.viewmodel.TabBadgeViewModel;
import com.google.android.apps.gmm.home.views.SheetSnapController;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

import java.util.List;

public interface TabItemModel extends ViewModel {
    SheetSnapController getHomeView();

    List<BindingSpec<?>> getCards();

    View.OnLayoutChangeListener getLayoutChangeListener();

    BindingItemAnimator getScrollListener();

    TabBadgeViewModel getTabStripModel();

    Float getAlpha();

    Dimension getBackgroundColor();

    DefaultInstanceHolder collapseSidePanel();

    Boolean isScrolledFromTop();

    Boolean isSelected();

    Boolean isShowing();
}
