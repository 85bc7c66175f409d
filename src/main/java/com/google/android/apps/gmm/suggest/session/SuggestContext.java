package com.google.android.apps.gmm.suggest.session;

import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.common.c.en;

import java.util.List;

import javax.annotation.Nullable;

/**
 * How a suggest session ended: the action, the query shown, the client session id (the logged
 * page), the suggestions shown and the index of the selected one, -1 for none.
 */
public final class SuggestContext {
  public final SuggestAction config;
  public final String label;
  @Nullable
  public final String page;
  public final en<AliasSuggestion> suggestions;
  public final int selectedIndex;

  public SuggestContext(SuggestAction config, String label, @Nullable String page,
      List<AliasSuggestion> suggestions, int selectedIndex) {
    if (config == null || label == null) {
      throw new NullPointerException();
    }
    this.config = config;
    this.label = label;
    this.page = page;
    this.suggestions = en.a(suggestions);
    this.selectedIndex = selectedIndex;
  }
}
