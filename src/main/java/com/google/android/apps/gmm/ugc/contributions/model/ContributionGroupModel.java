/*
 * Groups contribution summary models into a list and gives the group a Float weight.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface ContributionGroupModel extends ViewModel {
    Float getWeight();

    List<? extends ContributionSummaryModel> getItems();
}
