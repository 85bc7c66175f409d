/*
 * List view model holding contribution row models, with a title and visible and enabled flags.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface ContributionListModel extends ViewModel {
    List<ContributionRowModel> getRows();

    CharSequence getTitle();

    Boolean isVisible();

    Boolean isEnabled();
}
