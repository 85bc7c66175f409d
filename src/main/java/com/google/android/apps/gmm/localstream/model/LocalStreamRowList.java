package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** List of local stream rows. */
public interface LocalStreamRowList extends ViewModel {

    /** Rows in the list. */
    List<LocalStreamRow> getRows();

    /** Header view listener. */
    PageSelectionListener getHeaderView();

    /** Number of items. */
    Integer getCount();
}
