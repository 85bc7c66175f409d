/*
 * Lets a filter option report a toggle and ask whether the filter is locked and whether to prompt
 * for an unlock.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ugc.tasks.card.PhotoItemModel;

/**
 * Callback for registering filter option's selection.
 */
public interface FilterOptionListener {
  void onFilterToggled(PhotoItemModel filter);

  Boolean isFilterLocked();

  Boolean shouldPromptUnlock();

  void promptUnlock();
}
