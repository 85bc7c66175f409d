/*
 * Contract for one contribution tab, which is a BindListener as well as a view model. It names its
 * ContributionTabType and supplies what a tab view needs. This includes a link model, primary and
 * secondary report actions, a card list, a header image, an item animator as adapter spec, a
 * layout Dimension, a spec and a logging target. Boolean flags cover visibility, enablement,
 * expansion, loading and selectability.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.ugc.common.viewmodel.ReportViewModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.util.cardui.CardList;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.v7support.BindListener;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.maps.fuel.ContributionTabType;

import f.meta.RuntimeMarker;

public interface ContributionTabModel extends BindListener, ViewModel {
    @RuntimeMarker
    ContributionLinkModel getLinkModel();

    BindingItemAnimator getAdapterSpec();

    @RuntimeMarker
    ReportViewModel getSecondaryAction();

    Dimension getLayoutSpec();

    ContributionTabType getTabType();

    @RuntimeMarker
    CardList getCardView();

    @RuntimeMarker
    ImageModel getHeaderView();

    @RuntimeMarker
    ReportViewModel getPrimaryAction();

    Boolean isVisible();

    Boolean isEnabled();

    Boolean isExpanded();

    Boolean isLoading();

    Boolean isSelectable();

    @RuntimeMarker
    DefaultInstanceHolder getSpec();

    @RuntimeMarker
    Ue3LoggingParams getTarget();
}
