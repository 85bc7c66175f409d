package com.google.android.apps.gmm.addaplace.submit;

import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.au.proto.edit.AddPlaceResponse;
import com.google.au.proto.edit.PlaceDraft;

import java.util.List;

/**
 * Callbacks the submit flow reports to: DraftResponseAdapter calls onDraftUpdated,
 * SubmitResponseAdapter calls onPlaceSaved, and SuggestionResponseListener calls
 * onSuggestionsLoaded.
 */
public interface SubmissionListener {
  void onDraftUpdated(@f.a.a_2 PlaceDraft draft);

  void onPlaceSaved(@f.a.a_2 AddPlaceResponse response);

  void onSuggestionsLoaded(List<AliasSuggestion> list);
}
