/*
 * Bundles what ContributionsDataSource needs to build row presenters: the presenter factory, the
 * Q&A params, a shared item cache and a header image model. The constructor reads
 * details.config.headerImage.url and substitutes default instances when config or headerImage is
 * null, so headerImage is always a new ImageModel.
 */
package com.google.android.apps.gmm.ugc.contributions.placeqa;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionRowItemModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.maps.fuel.RouteLeg2;
import com.google.maps.proto.Config;
import com.google.maps.proto.ImageConfig;
import com.google.maps.proto.QaParams;

import java.util.HashMap;

final class ContributionsState {
  public final HashMap<RouteLeg2,
      ContributionRowItemModel>
      itemCache;
  public final PlaceQaPresenterFactory itemFactory;
  public final QaParams details;
  public final ImageModel headerImage;

  ContributionsState(
      PlaceQaPresenterFactory itemFactory,
      QaParams details,
      HashMap<RouteLeg2,
          ContributionRowItemModel>
          itemCache) {
    Config imageUrl;
    ImageConfig headerImage_;
    this.itemFactory = itemFactory;
    this.details = details;
    imageUrl = details.config;
    imageUrl = (imageUrl == null ? Config.DEFAULT_INSTANCE : imageUrl);
    headerImage_ = imageUrl.headerImage;
    headerImage_ = (headerImage_ == null ? ImageConfig.DEFAULT_INSTANCE : headerImage_);
    this.headerImage =
        new ImageModel(headerImage_.url, FifeImageMode.FIFE_MERGE, null, 0);
    // The cache map is stored by reference, not copied. Entries that ContributionsDataSource adds
    // therefore land in the map the caller passed in.
    this.itemCache = itemCache;
  }
}
