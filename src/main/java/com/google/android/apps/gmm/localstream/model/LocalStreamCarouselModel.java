package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** Renders a collection of local-stream items. */
public interface LocalStreamCarouselModel extends ViewModel {

    /** Ordered item list. */
    List<LocalStreamCarouselItem> getItems();

    /** Current view listener. */
    PageSelectionListener getCurrentView();

    void setSelectedView(PageSelectionListener view);

    /** Currently selected index. */
    Integer getSelectedIndex();
}
