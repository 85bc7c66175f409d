/*
 * Backs ShortcutConfigModel with a sharer list, an activity and a click listener that are fixed at
 * construction. Both the toolbar title and hasSharers depend on whether the list is empty, and
 * openLocationSharing starts the location sharing activity from the stored activity.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.locationsharing.intent.LocationSharingIntents;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.EventCode;

import java.util.List;

public final class ShortcutConfigModelImpl implements ShortcutConfigModel {
  private final en<? extends LocationSharingItemModel> sharers;

  private final Activity activity;

  private final View.OnClickListener clickListener;

  public ShortcutConfigModelImpl(en<? extends LocationSharingItemModel> sharers, Activity activity, View.OnClickListener clickListener) {
    this.sharers = sharers;
    this.activity = activity;
    this.clickListener = clickListener;
  }

  @Override
  public final ToolbarConfig getToolbar() {
    ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
    toolbarBuilder.backgroundColor = AndroidResource.cachedColor(R.color.qu_google_blue_500);
    // A non-empty list gives the config menu title; an empty list gives the feature title, which
    // matches the empty state that GetStartedLayout shows.
    toolbarBuilder.title = !this.sharers.isEmpty() ? this.activity.getString(R.string.SHORTCUT_CONFIG_MENU_TITLE)
        : this.activity.getString(R.string.LOCATION_SHARING_FEATURE_TITLE);
    toolbarBuilder.visible = false;
    // The navigation click goes to the listener passed to the constructor; this class adds no
    // behaviour of its own.
    toolbarBuilder.navigationClickListener = this.clickListener;
    EventCode toolbarVe = EventCode.AS;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = toolbarVe;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.warning("Attempted to build invalid UE3 params.");
    }
    toolbarBuilder.visualElement = params;
    return new ToolbarConfig(toolbarBuilder);
  }

  @Override
  public final Boolean hasSharers() {
    // Uses the same emptiness test as the toolbar title, so the title and the empty state always
    // agree.
    return !this.sharers.isEmpty();
  }

  @Override
  public final DefaultInstanceHolder openLocationSharing() {
    // Each call starts the location sharing activity, with no account and a SHORTCUT source, and
    // then returns the shared default instance.
    Intent intent = LocationSharingIntents.createIntent(this.activity, (Optional) Optional.absent(), SharingSource.SHORTCUT);
    this.activity.startActivity(intent);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final List getSharers() {
    return this.sharers;
  }
}
