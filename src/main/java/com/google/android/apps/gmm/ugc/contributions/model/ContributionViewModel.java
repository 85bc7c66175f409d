/*
 * Top-level contribution view model. It holds five numbered tab models, a details model and a
 * section model, alongside Boolean flags for dismissal, enablement, editing, highlight, expansion,
 * loading, visibility and selection.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.libraries.curvular.ViewModel;

import f.meta.RuntimeMarker;

public interface ContributionViewModel extends ViewModel {
    @RuntimeMarker
    ContributionTabModel getSecondListener();

    @RuntimeMarker
    ContributionTabModel getFifthListener();

    @RuntimeMarker
    ContributionTabModel getFirstListener();

    @RuntimeMarker
    ContributionDetailsModel getDetails();

    @RuntimeMarker
    ContributionTabModel getFourthListener();

    @RuntimeMarker
    ContributionTabModel getThirdListener();

    ContributionSectionModel getModel();

    Boolean isDismissible();

    Boolean isEnabled();

    Boolean isEditable();

    Boolean isHighlighted();

    Boolean isExpanded();

    Boolean isLoading();

    Boolean isVisible();

    Boolean isSelected();
}
