/*
 * View model for one area card: selection state, title, click action with UE3 logging params,
 * CardData sub-items and a clickable text item.
 */
package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface AreaCardModel extends ViewModel {
    Boolean isSelected();

    String getTitle();

    Ue3LoggingParams getLoggingParams();

    DefaultInstanceHolder getClickAction();

    List<CardData> getSubItems();

    ClickableTextModel getTextItem();
}
