package com.google.android.apps.gmm.suggest.api;

import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.apps.gmm.suggest.session.SuggestLogEvent;
import com.google.au.proto.SuggestFeature;
import com.google.au.proto.SuggestFeedback;
import com.google.maps.proto.UserActionEvent;

import java.util.List;

import javax.annotation.Nullable;

/**
 * What a suggest screen hears from its suggestion list and search box: a picked suggestion, the
 * features a suggestion resolved to, feedback, query edits, and the end of the session.
 */
public interface SuggestEventHandler {
  /** A suggestion was picked; source is the suggestion it was refined from, if any. */
  void onSuggestionSelected(AliasSuggestion selected, @Nullable AliasSuggestion source,
      UserActionEvent event, @Nullable SuggestLogEvent logEvent);

  void onSuggestionsReceived(AliasSuggestion source, List<SuggestFeature> suggestions);

  void onFeedback(SuggestFeedback feedback);

  /** The query was entered with the given action. */
  void onQueryChanged(String query, UserActionEvent event);

  /** The query text changed; trimmedQuery is the text without surrounding spaces. */
  void onQueryCleared(String trimmedQuery);

  boolean isLoading();

  void onSessionEnd();
}
