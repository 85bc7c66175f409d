/*
 * Callbacks that the task set model and its click listeners use to report actions, selections,
 * refreshes and the busy state.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.view.View;

import com.google.ag.q;

import java.util.List;

public interface TaskSetCallbacks {
  void onPrimaryAction();

  void onViewSelected(View view, List<q> selectedPhotos);

  void onViewClicked(View view);

  void onRefresh();

  Boolean isBusy();

  void setBusy(Boolean busy);
}
