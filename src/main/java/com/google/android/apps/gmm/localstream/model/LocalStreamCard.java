package com.google.android.apps.gmm.localstream.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.c.en;

/** Renders LocalStream card content. */
public interface LocalStreamCard extends ViewModel {

    /** Card items. */
    en<ImageTextModel> getItems();

    /** Title for card. */
    CharSequence getTitle();

    /** Icon for card. */
    dk getIcon();

    /** Whether card is expanded. */
    boolean isExpanded();
}
