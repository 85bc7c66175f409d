/*
 * Acts as a placeholder suggest group. It always reports itself as collapsed, has no selected
 * entry, and takes its item list from en.c().
 */
package com.google.android.apps.gmm.directions.appwidget.suggest;

import com.google.android.apps.gmm.suggest.model2.SuggestGroup;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.apps.gmm.suggest.model2.SuggestSelectableItem;
import com.google.common.c.en;

import java.util.List;

final class EmptySuggestionSource implements SuggestGroup {

  @Override
  public final Boolean isExpanded() {
    return false;
  }

  @Override
  public final List<? extends SuggestItem> getItems() {
    return en.c();
  }

  @Override
  @f.a.a_2
  public final SuggestSelectableItem getSelectedEntry() {
    return null;
  }
}
