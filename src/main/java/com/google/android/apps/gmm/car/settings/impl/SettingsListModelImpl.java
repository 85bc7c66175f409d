/*
 * Holds the state of a car settings list screen: title, enabled flag, items, and back and dismiss
 * actions, all fixed at construction. Construction throws IllegalStateException unless car mode is
 * on. Dismiss only runs its action. Back runs its action and then passes this model to ed.a.
 */
package com.google.android.apps.gmm.car.settings.impl;

import com.google.android.apps.gmm.car.settings.viewmodel.ListItem;
import com.google.android.apps.gmm.car.settings.viewmodel.SettingsListModel;
import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.en;

import java.util.List;

/**
 * View model for Settings screen.
 */
public final class SettingsListModelImpl implements SettingsListModel {

  private final Runnable backAction;
  private final Runnable dismissAction;
  private final en<ListItem> items;
  private final boolean enabled;
  private final int titleRes;

  public SettingsListModelImpl(
      int titleRes,
      boolean enabled,
      Runnable backAction,
      Runnable dismissAction,
      en<ListItem> items) {
    if (!CarModeHolder.isCarModeEnabled()) {
      throw new IllegalStateException();
    }
    this.titleRes = titleRes;
    this.enabled = enabled;
    this.backAction = backAction;
    this.dismissAction = dismissAction;
    this.items = items;
  }

  @Override
  public Integer getTitleRes() {
    return titleRes;
  }

  @Override
  public Boolean isEnabled() {
    return enabled;
  }

  @Override
  public dk onDismiss() {
    dismissAction.run();
    return dk.a;
  }

  @Override
  public dk onBack() {
    backAction.run();
    ed.a(this);
    return dk.a;
  }

  @Override
  public List getItems() {
    // Returns the stored en itself, so callers see the same list instance that was given to the
    // constructor.
    return items;
  }
}
