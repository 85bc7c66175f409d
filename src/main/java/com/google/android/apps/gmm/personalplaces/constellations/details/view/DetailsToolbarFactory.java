/*
 * Creates the header toolbar view for a fragment on each createView call. It fills a
 * ToolbarBuilder with the stored title, a subtitle formatted from the sharing state and icon,
 * colors, and a back icon whose tap goes to BackClickListener.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.personalplaces.constellations.details.format.ListTextFormatter;
import com.google.android.apps.gmm.place.api.TabViewFactory;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.maps.sharing.SharingState;

/**
 * Factory for the {@link GmmToolbarView} shown in the constellation details header.
 */
public final class DetailsToolbarFactory implements TabViewFactory {
  /**
   * Fixed at construction and read on every createView call. iconRes is a resource id passed to
   * the subtitle formatter.
   */
  private final String title;
  private final SharingState category;
  private final int iconRes;

    public DetailsToolbarFactory(String title, SharingState category, int iconRes) {
      this.title = title;
      this.category = category;
      this.iconRes = iconRes;
  }

  @Override
  public final View createView(android.support.v4.app.k_2 fragment) {
    FragmentActivity activity = fragment.getActivity();

    GmmToolbarView toolbarView = new GmmToolbarView(activity, null);
    ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
    toolbarBuilder.title = title;
    // ListTextFormatter builds the subtitle from category, iconRes and the same grey-black color
    // used for the navigation icon and the subtitle text.
    toolbarBuilder.subtitle = new ListTextFormatter(fragment.getActivity())
            .formatSharingLabel(category, AndroidResource.cachedColor(R.color.qu_grey_black_1000), iconRes);
    // The listener receives the fragment, so the back tap resolves against whichever activity
    // hosts the fragment when the tap happens.
    toolbarBuilder.menuClickListener = new BackClickListener(fragment);
    toolbarBuilder.navigationColor = AndroidResource.cachedColor(R.color.qu_grey_black_1000);
    toolbarBuilder.subtitleColor = AndroidResource.cachedColor(R.color.qu_grey_black_1000);
    toolbarBuilder.backgroundColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    toolbarBuilder.navigationIconDrawable =
            AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_back,
                    AndroidResource.cachedColor(R.color.qu_grey_black_1000));
    // Every builder field is assigned before the ToolbarConfig is made from the builder and
    // applied to the new view.
    toolbarView.setProperties(new ToolbarConfig(toolbarBuilder));
    return toolbarView;
  }
}
