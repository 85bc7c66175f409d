/*
 * Supplies the fixed title, heading and description strings of the commute hub's zero-state card,
 * along with its action button and its mode picker dialog model. The caller decides visibility
 * once at construction, and it never changes afterwards.
 */
package com.google.android.apps.gmm.directions.commute.hub.impl;

import android.app.Activity;

import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.directions.commute.hub.models.CommuteCardModel;
import com.google.android.apps.gmm.directions.commute.hub.models.CommuteModePickerModel;
import com.google.android.apps.maps.R;

import dagger.Lazy;

import javax.annotation.Nullable;

/** Encapsulates the contents of the zero state. */
public final class ZeroStateContent implements CommuteCardModel {

  private final Activity activity;
  private final IndexedItem button;
  private final Lazy<CommuteModePickerModelImpl> modelProvider;
  private final boolean visible;

  ZeroStateContent(
      Activity activity,
      SetupButton button,
      Lazy<CommuteModePickerModelImpl> modelProvider,
      boolean visible) {
    this.activity = activity;
    // Stored only through the IndexedItem interface, so the SetupButton passed in is exposed as a
    // plain item.
    this.button = button;
    this.modelProvider = modelProvider;
    this.visible = visible;
  }

  @Override
  public final CharSequence getCardTitle() {
    return activity.getString(R.string.COMMUTE_HUB_TITLE);
  }

  @Override
  public final CharSequence getCardSubtitle() {
    return activity.getString(R.string.COMMUTE_HUB_HEADING);
  }

  @Override
  public final CharSequence getCardButtonText() {
    // Both format arguments are newline characters, which fill the resource's two placeholders.
    return activity.getString(R.string.COMMUTE_HUB_DESCRIPTION, "\n", "\n");
  }

  @Override
  public final Boolean isCardVisible() {
    return visible;
  }

  @Override
  public final IndexedItem getCardAction() {
    return button;
  }

  @Nullable
  @Override
  public final CommuteModePickerModel getCardDialog() {
    // Dagger's Lazy builds the model on the first call and returns the same instance on later
    // calls, so every dialog shares one selectedMode.
    return modelProvider.get();
  }
}
