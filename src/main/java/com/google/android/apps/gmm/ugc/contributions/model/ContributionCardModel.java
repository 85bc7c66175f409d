/*
 * Read-only contract for a contribution card view model. It supplies the card's title, subtitle,
 * description and footer text as CharSequences. It also supplies badge icon, thumbnail and avatar
 * images, a header toolbar config, a progress bar model, a badge report model and badge bundle, a
 * logging target, a label style and a layout spec. Boolean flags cover visibility, expansion,
 * loading, highlight, editing and dismissal.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.ugc.common.viewmodel.ProgressBarViewModel;
import com.google.android.apps.gmm.ugc.common.viewmodel.ReportViewModel;
import com.google.android.apps.gmm.badges.model.BadgeBundle;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import f.meta.RuntimeMarker;

public interface ContributionCardModel extends ViewModel {
    @RuntimeMarker
    ReportViewModel getBadge();

    /**
     * The group model returns a weighted list of ContributionSummaryModel entries, so a card can
     * nest several summaries.
     */
    @RuntimeMarker
    ContributionGroupModel getGroup();

    ImageModel getBadgeIcon();

    @RuntimeMarker
    BadgeBundle getBadgeBundle();

    ToolbarConfig getHeaderView();

    CharSequence getTitle();

    CharSequence getSubtitle();

    CharSequence getDescription();

    @RuntimeMarker
    Ue3LoggingParams getTarget();

    CharSequence getFooter();

    ProgressBarViewModel getProgress();

    TwoLineItem getLabelStyle();

    Boolean isVisible();

    Boolean isExpanded();

    Boolean isLoading();

    Boolean isHighlighted();

    Boolean isEditable();

    Boolean isDismissible();

    DefaultInstanceHolder getLayoutSpec();

    ImageModel getThumbnail();

    ImageModel getAvatar();
}
