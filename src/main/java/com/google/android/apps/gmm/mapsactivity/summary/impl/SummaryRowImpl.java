/*
 * View model for one summary row, holding a title, an optional subtitle, an optional count and two
 * images. The constructor chooses the count and the secondary image by row type. For VIEW_ALL_TYPE
 * the count is kept and the secondary URL is forced to null. For any other type the count is
 * dropped and the given secondary URL is kept. Calling getClickAction opens a new
 * PlaceSummaryFragment through the activity.
 */
package com.google.android.apps.gmm.mapsactivity.summary.impl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.mapsactivity.summary.fragment.PlaceSummaryFragment;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.SummaryRowModel;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.SummaryRowType;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;

import javax.annotation.Nullable;

/** Implements a summary row type that displays a list of places (e.g. top places vs. view all). */
public final class SummaryRowImpl implements SummaryRowModel {

  private final String title;

  @Nullable
  private final String subtitle;

  @Nullable
  private final String count;

  private final ImageModel primaryImage;
  private final ImageModel secondaryImage;

  private final BaseFragmentActivity fragment;

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  @Override
  @Nullable
  public String getCount() {
    return count;
  }

  @Override
  public ImageModel getPrimaryImage() {
    return primaryImage;
  }

  @Override
  public ImageModel getSecondaryImage() {
    return secondaryImage;
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    // Each call creates and shows a new fragment, so the navigation happens as a side effect of
    // the call itself.
    PlaceSummaryFragment placeSummaryFragment = new PlaceSummaryFragment();
    fragment.showFragment(placeSummaryFragment, placeSummaryFragment.fragmentTag());
    return DefaultInstanceHolder.INSTANCE;
  }

  public SummaryRowImpl(String title, @Nullable String subtitle, String primaryImageUrl, int type,
    @Nullable String secondaryImageTotal, @Nullable String secondaryImageUrl,
    BaseFragmentActivity fragment) {
    this.title = title;
    this.subtitle = subtitle;
    // Example: SummaryRowsImpl's view-all row with 12 visits keeps count "12" and builds its
    // secondary image from a null URL. Its top-places row gets a null count and keeps the
    // secondary URL it was given.
    if (type == SummaryRowType.VIEW_ALL_TYPE) {
      this.count = secondaryImageTotal;
      secondaryImageUrl = null;
      this.secondaryImage = new ImageModel(
          secondaryImageUrl, FifeImageMode.FULLY_QUALIFIED, AndroidResource.cachedColor(R.color.qu_google_blue_100), 250);
    } else {
      this.count = null;
      this.secondaryImage = new ImageModel(
          secondaryImageUrl, FifeImageMode.FULLY_QUALIFIED, AndroidResource.cachedColor(R.color.qu_google_blue_100), 250);
    }
    // The primary image uses the grey placeholder colour, while the secondary image uses the blue
    // one.
    this.primaryImage = new ImageModel(
        primaryImageUrl, FifeImageMode.FULLY_QUALIFIED, AndroidResource.cachedColor(R.color.qu_grey_200), 250);
    this.fragment = fragment;
  }
}
