/*
 * Presents a search context as a contribution header. The title comes from sessionId, the subtitle
 * from country, and the image from the locale field in FULLY_QUALIFIED mode.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionHeader;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.au.proto.Region;
import com.google.au.proto.SearchContext;

/**
 * A ContributionHeader used for the search context.
 */
public final class SearchContextHeader implements ContributionHeader {

  private final SearchContext searchContext;

  public SearchContextHeader(SearchContext searchContext) {
    this.searchContext = searchContext;
  }

  @Override
  public String getTitle() {
    return searchContext.sessionId;
  }

  @Override
  public String getAnswerText() {
    SearchContext searchContext = this.searchContext;
    // The region code is returned only when bit 8 of the context's bitField is set and the region,
    // or its default instance when null, has bit 1 set. Otherwise country is returned; for
    // example, bitField 8 with region bit 1 clear falls back to country.
    if ((searchContext.bitField & 8) == 8) {
      Region region = searchContext.region;
      if (((region == null ? Region.DEFAULT_INSTANCE : region).bitField & 1) != 0) {
        Region currentRegion = this.searchContext.region;
        return (currentRegion == null ? Region.DEFAULT_INSTANCE : currentRegion).code;
      }
    }
    return this.searchContext.country;
  }

  @Override
  public String getSubtitle() {
    return searchContext.country;
  }

  @Override
  public ImageModel getImage() {
    return new ImageModel(searchContext.locale, FifeImageMode.FULLY_QUALIFIED, null, 0);
  }

}
