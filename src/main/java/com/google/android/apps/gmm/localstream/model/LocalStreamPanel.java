package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import f.meta.Nullable;

/** LocalStream panel (header, details, card, badges and footer). */
public interface LocalStreamPanel extends ViewModel {

    /** Card title. */
    @Nullable
    CharSequence getTitle();

    /** Card description. */
    @Nullable
    CharSequence getSubtitle();

    /** Card icon. */
    @Nullable
    DrawableValue getIcon();

    /** Whether the card is expanded. */
    Boolean isExpanded();

    /** Whether the card is selected. */
    Boolean isSelected();

    /** Whether the card is visible. */
    Boolean isVisible();

    /** Optional detail content. */
    @Nullable
    ItemListModel getDetails();

    /** Card content. */
    @Nullable
    LocalStreamCardModel getCard();

    /** Primary card badge. */
    @Nullable
    LocalStreamBadge getPrimaryBadge();

    /** Secondary card badge. */
    @Nullable
    LocalStreamBadge getSecondaryBadge();

    /** Tertiary card badge. */
    @Nullable
    LocalStreamBadge getTertiaryBadge();

    /** Optional footer. */
    @Nullable
    HelperItem getFooter();

    /** Logging params. */
    Ue3LoggingParams getLoggingParams();
}
