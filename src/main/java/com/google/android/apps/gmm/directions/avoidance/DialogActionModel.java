/*
 * Holds the entry list for a dialog and, when its click action is read, runs an optional runnable
 * before returning DefaultInstanceHolder.INSTANCE. DialogPresenter builds one per dialog, with a
 * single entry and a runnable that closes that dialog.
 */
package com.google.android.apps.gmm.directions.avoidance;

import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.directions.model.DirectionsGroupModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import java.util.List;

/**
 * A group of entries with an optional action that is run on click.
 */
public final class DialogActionModel implements DirectionsGroupModel {

  private final List<DirectionsEntryModel> items;

  @f.a.a_2
  private final Runnable dismissAction;

  public DialogActionModel(List<DirectionsEntryModel> items,
      @f.a.a_2 Runnable dismissAction) {
    this.items = items;
    this.dismissAction = dismissAction;
  }

  @Override
  public final List<DirectionsEntryModel> getItems() {
    return items;
  }

  @Override
  public final DefaultInstanceHolder getClickAction() {
    // With no action set, a click only returns INSTANCE, so the list can be shown without any
    // close behaviour.
    if (dismissAction != null) {
      dismissAction.run();
    }
    return DefaultInstanceHolder.INSTANCE;
  }
}
