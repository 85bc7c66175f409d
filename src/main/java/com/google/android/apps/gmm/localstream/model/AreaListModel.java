/*
 * Padded view model for a list of area cards with layout hints: column count, aspect ratio,
 * maximum items and a PageSelectionListener header style.
 */
package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.localstream.library.ui.PaddingModel;

import java.util.List;

public interface AreaListModel extends PaddingModel {
    List<? extends AreaCardModel> getItems();

    Integer getColumnCount();

    Float getAspectRatio();

    Integer getMaxItems();

    PageSelectionListener getHeaderStyle();
}
