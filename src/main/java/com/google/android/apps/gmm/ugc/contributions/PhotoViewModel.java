/*
 * Supplies a photo card's header image by reading the icon URL from its presenter's contribution
 * data on each call, in FIFE mode, with the same fallback to default details for any content case
 * other than 6.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionHeaderViewModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.au.api.proto.ContributionData;
import com.google.au.api.proto.ContributionDetails;

final class PhotoViewModel implements ContributionHeaderViewModel {

  private final PhotoCardPresenter presenter;

  PhotoViewModel(PhotoCardPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public ImageModel getView() {
    ContributionData data = presenter.contributionData;
    return new ImageModel((data.contentCase == 6 ? (ContributionDetails) data.content : ContributionDetails.defaultInstance).iconUrl,
            FifeImageMode.FIFE, null, 0);
  }
}
