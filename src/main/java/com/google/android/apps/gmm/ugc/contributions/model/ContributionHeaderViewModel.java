/*
 * Minimal view model whose only member returns an ImageModel through getView.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.ViewModel;

public interface ContributionHeaderViewModel extends ViewModel {
    ImageModel getView();
}
