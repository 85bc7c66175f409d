/*
 * Fixed-content row offering a retry. The title, icon, enabled flag and click Runnable come from
 * the caller, while the detail and action texts are read from string resources once, at
 * construction. The enabled flag is reported through isFavorite and the action text through
 * getAddress. The row is always visible and logs with empty params.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public final class RetrySyncItem implements PlaceItem {

  private final String title;
  @f.a.a_2
  private final DrawableValue icon;
  private final Boolean enabled;
  private final String detailText;
  private final String actionText;
  private final Runnable clickAction;

  RetrySyncItem(
      BaseFragmentActivity activity,
      String title,
      @f.a.a_2 DrawableValue icon,
      Boolean enabled,
      Runnable clickAction) {
    this.title = title;
    this.icon = icon;
    this.enabled = enabled;
    this.clickAction = clickAction;
    this.detailText = activity.getString(R.string.RETRY_SYNC_DETAILS_TEXT);
    this.actionText = activity.getString(R.string.RETRY_SYNC_ACTION_TEXT);
  }

  @Override
  public final Boolean isVisible() {
    return (true);
  }

  @Override
  public final String getTitle() {
    return (title);
  }

  @Override
  public final String getSubtitle() {
    return detailText;
  }

  @Override
  public final String getAddress() {
    return actionText;
  }

  @Override
  public final DefaultInstanceHolder getAction() {
    clickAction.run();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getLocation() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public final Boolean isFavorite() {
    return (enabled);
  }

  @Override
  @f.a.a_2
  public final DrawableValue getImage() {
    return (icon);
  }
}
