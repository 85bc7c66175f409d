/*
 * Text view model with title and subtitle strings and a Float weight.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.libraries.curvular.ViewModel;

public interface ContributionTextModel extends ViewModel {
    Float getWeight();

    String getTitle();

    String getSubtitle();
}
