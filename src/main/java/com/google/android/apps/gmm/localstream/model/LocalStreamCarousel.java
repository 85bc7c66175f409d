package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.base.viewmodel.item.GroupModel;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** Renders a collection of local-stream items. */
public interface LocalStreamCarousel extends ViewModel {

    /** Ordered item list. */
    List<? extends GroupModel> getItems();

    /** Header view listener. */
    PageSelectionListener getHeaderView();

    /** Currently selected index. */
    Integer getSelectedIndex();
}
