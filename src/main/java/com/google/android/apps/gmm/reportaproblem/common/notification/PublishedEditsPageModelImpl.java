/*
 * Builds the whole page model once, in the constructor. It wraps each TripDetails in a
 * PublishedEditViewModel, and all of them share one activity and navigator. It also builds a
 * toolbar header with the published-edits title, back navigation through BackPressedListener, and
 * an action button that opens notification settings through SettingsClickListener.
 */
package com.google.android.apps.gmm.reportaproblem.common.notification;

import android.app.Activity;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.defaults.ViewProvider;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.maps.R;
import com.google.maps.gmm.proto2.TripDetails;

import java.util.ArrayList;
import java.util.List;

public final class PublishedEditsPageModelImpl implements PublishedEditsPageModel {
  private final ViewHolderItem header;
  private final List<PublishedEditItem> edits;

  public PublishedEditsPageModelImpl(Activity activity, List<TripDetails> edits, PlacePresenter navigator, SettingsProvider settingsProvider) {
    // Items keep the input list's order, and an empty input gives an empty page.
    this.edits = new ArrayList<>(edits.size());
    for (TripDetails edit : edits) {
      this.edits.add(new PublishedEditViewModel(activity, edit, navigator));
    }
    ToolbarBuilder builder = new ToolbarBuilder();
    builder.title = activity.getString(R.string.PUBLISHED_EDITS_OVERVIEW_TITLE);
    builder.navigationClickListener = new BackPressedListener(activity);
    ActionButtonBuilder settingsButton = new ActionButtonBuilder();
    settingsButton.index = 0;
    settingsButton.title = activity.getString(R.string.EDIT_PUBLISHED_NOTIFICATION_SETTINGS);
    settingsButton.onClick = new SettingsClickListener(settingsProvider);
    builder.actionButtons.add(new ActionButtonModel(settingsButton));
    header = new ViewProvider(new ToolbarConfig(builder));
  }

  @Override
  public final List<PublishedEditItem> getEdits() {
    // Returns the internal list itself, so callers share it with this model.
    return edits;
  }

  @Override
  public final ViewHolderItem getHeader() {
    return header;
  }

}
