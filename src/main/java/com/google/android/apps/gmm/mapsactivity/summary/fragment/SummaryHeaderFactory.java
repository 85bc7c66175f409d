/*
 * Supplies the toolbar configuration for the summary header: white background, no divider, title
 * hidden, grey primary colour and white secondary colour. Its click listener is an
 * ExpandClickListener that holds this factory and reads the public fragment field to find the host
 * activity.
 */
package com.google.android.apps.gmm.mapsactivity.summary.fragment;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;

/** Header for the summary view. */
final class SummaryHeaderFactory implements ViewHolderItem {

  /**
   * ExpandClickListener reads this field to find the host activity.
   */
  public final PlaceSummaryFragment fragment;

  SummaryHeaderFactory(PlaceSummaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final ToolbarConfig onClose() {
    ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
    toolbarBuilder.backgroundColor = AndroidResource.cachedColor(R.color.google_white);
    toolbarBuilder.dividerVisible = false;
    // The listener holds this factory rather than the fragment, and resolves the activity only
    // when a tap happens.
    toolbarBuilder.onClickListener = new ExpandClickListener(this);
    toolbarBuilder.primaryColor = AndroidResource.cachedColor(R.color.google_grey700);
    toolbarBuilder.secondaryColor = AndroidResource.cachedColor(R.color.google_white);
    toolbarBuilder.titleVisible = false;

    return new ToolbarConfig(toolbarBuilder);
  }

}
