/*
 * Presents a group of suggestions whose state is set directly through public fields: the interface
 * reports isExpanded as grouped and isSelected as collapsible.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.suggest.model2.SuggestGroupItem;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.common.c.en;

import java.util.List;

import javax.annotation.Nullable;

/** A {@link SuggestGroupItem} for a group of suggestions. */
public final class SuggestionGroup implements SuggestGroupItem {
  private final SuggestItem primarySuggestion;
  public List<SuggestItem> suggestions = en.c();
  public boolean isSelected;
  public boolean isExpanded;
  @Nullable public String label;

  public SuggestionGroup(SuggestItem primarySuggestion) {
    this.primarySuggestion = primarySuggestion;
  }

  @Override
  public List<SuggestItem> getChildren() {
    return suggestions;
  }

  @Override
  @Nullable
  public CharSequence getSubtitle() {
    // No subtitle is ever provided, and label is not read by any method here.
    return null;
  }

  /**
   * Always returns the suggestion given at construction, whether or not it appears in the
   * suggestions list.
   */
  @Override
  public SuggestItem getSelectedChild() {
    return primarySuggestion;
  }

  @Override
  public boolean isGrouped() {
    return isExpanded;
  }

  @Override
  public boolean isCollapsible() {
    return isSelected;
  }
}
