/*
 * Search card for one guide entry built from a TransitSegment. The label and origin go to the base
 * card, and bind later copies them into query and image. The status-2 detail is passed on as well
 * and kept as the key for matching segments.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.home.tabmodel.MergeableItem;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.maps.entity.TransitSegment;
import dagger.Lazy;

final class GuideEntryItem extends SearchCardModel implements MergeableItem {
  /**
   * Match key, fixed at construction; it is empty when the segment's status is not 2.
   */
  private final String detail;

  // The detail is only set on a segment whose status is 2.
  GuideEntryItem(Lazy<SearchService> searchService, Lazy<StartPageView> startPageView,
                        HomeStateListener homeStateListener, TransitSegment segment, Ue3LoggingParams ue3Params) {
    super(searchService, startPageView, homeStateListener, segment.label, segment.origin,
            segment.status != 2 ? "" : (String) segment.detail, false, ue3Params);
    this.detail = segment.status != 2 ? "" : (String) segment.detail;
  }

  @Override
  public final boolean matches(Object other) {
    TransitSegment segment = (TransitSegment) other;
    // Any two segments whose status is not 2 both yield an empty key and so match this item when
    // its own key is empty. A non-segment argument throws ClassCastException.
    return this.detail.equals(segment.status != 2 ? "" : (String) segment.detail);
  }

  @Override
  public final void bind(Object other) {
    TransitSegment segment = (TransitSegment) other;
    // bind refreshes query and image from the segment but leaves detail, the match key, unchanged.
    query = segment.label;
    String url = segment.origin;
    int i = 250;
    image = new ImageModel(url, FifeImageMode.FIFE, AndroidResource.tintedDrawable(R.drawable.ic_qu_fab_circle, AndroidResource.cachedColor(R.color.qu_grey_200)), i, true, null, null);
  }

  @Override
  public final boolean shouldRemove() {
    // Entries never ask to be removed through this hook.
    return false;
  }
}
