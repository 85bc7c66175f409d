/*
 * Tab model that adds a list of row item models, a footer model and a section title model.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import f.meta.RuntimeMarker;

import java.util.List;

public interface ContributionDetailsModel extends ContributionTabModel {
    List<ContributionRowItemModel> getRows();

    @RuntimeMarker
    ContributionFooterModel getFooter();

    ContributionTitleModel getSectionList();
}
