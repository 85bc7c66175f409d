/*
 * Builds the summary page's toolbar configuration. Each onClose call returns a new ToolbarConfig
 * that is hidden and has a transparent background, no divider, a grey tint and a white navigation
 * icon. Its navigation click goes to a HeaderCloseListener that holds this provider.
 */
package com.google.android.apps.gmm.mapsactivity.summary;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;

final class SummaryBarConfigProvider implements ViewHolderItem {
  /**
   * Read by HeaderCloseListener when the button is clicked.
   */
  public final SummaryFragment fragment;

  SummaryBarConfigProvider(SummaryFragment f) {
    fragment = f;
  }

  @Override
  public final ToolbarConfig onClose() {
    ToolbarBuilder builder = new ToolbarBuilder();
    builder.backgroundColor = AndroidResource.cachedColor(R.color.google_transparent);
    builder.dividerVisible = false;
    builder.navigationClickListener = new HeaderCloseListener(this);
    builder.backgroundTint = AndroidResource.cachedColor(R.color.google_grey700);
    builder.navigationIcon = AndroidResource.cachedColor(R.color.google_white);
    builder.visible = false;
    return new ToolbarConfig(builder);
  }
}
