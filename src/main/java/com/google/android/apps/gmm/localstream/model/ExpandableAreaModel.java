/*
 * Padded view model for a collapsible area: visible and expanded flags, a count, layout-model
 * pairs and two clickable texts.
 */
package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.localstream.library.ui.LayoutModelPair;
import com.google.android.apps.gmm.localstream.library.ui.PaddingModel;

import java.util.List;

public interface ExpandableAreaModel extends PaddingModel {
    Boolean isVisible();

    Integer getCount();

    Boolean isExpanded();

    List<LayoutModelPair<?>> getItems();

    ClickableTextModel getFirstText();

    ClickableTextModel getSecondText();
}
