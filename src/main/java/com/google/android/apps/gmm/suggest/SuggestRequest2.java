package com.google.android.apps.gmm.suggest;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.NetworkRequestBase;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.apps.gmm.suggest.query.SuggestQuery;
import com.google.android.apps.gmm.suggest.request.SuggestType;
import com.google.android.apps.gmm.suggest.session.SuggestContext2;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.RequestType2;
import com.google.common.c.en;

/**
 * A suggest network request, run on the UI thread.
 */
public class SuggestRequest2<Q extends df, S extends df>
    extends NetworkRequestBase<Q, S> {
  public final SuggestType suggestionSource;
  public final SuggestQuery suggestionCache;
  /**
   * Notified when the request completes; may be null.
   */
  @f.a.a_2
  private final SuggestCallback listener;
  public final SuggestContext2 query;
  public final Clock dataStore;
  /**
   * The suggestions.
   */
  public en<AliasSuggestion> suggestions = en.c();
  /**
   * The selected index among the suggestions.
   */
  public int selectedIndex = -1;

  /**
   * Every argument except listener must be non-null. A null one throws NullPointerException.
   */
  public SuggestRequest2(RequestType2 requestType, SuggestType suggestionSource,
      SuggestQuery suggestionCache, @f.a.a_2 SuggestCallback listener, SuggestContext2 query,
      Clock dataStore) {
    // The base request is created for the UI thread.
    super(requestType, ThreadType.UI_THREAD);
    if (suggestionSource == null) {
      throw new NullPointerException();
    }
    this.suggestionSource = suggestionSource;
    if (suggestionCache == null) {
      throw new NullPointerException();
    }
    this.suggestionCache = suggestionCache;
    this.listener = listener;
    if (query == null) {
      throw new NullPointerException();
    }
    this.query = query;
    if (dataStore == null) {
      throw new NullPointerException();
    }
    this.dataStore = dataStore;
  }

  /**
   * Gets the suggest response result.
   */
  public final synchronized en<AliasSuggestion> getSuggestions() {
    return suggestions;
  }

  /**
   * Gets the selected index among the suggestions.
   */
  public final synchronized int getSelectedIndex() {
    return selectedIndex;
  }

  /**
   * Notifies the listener, if any: {@link SuggestCallback#onError} when an error is given,
   * otherwise {@link SuggestCallback#onSuccess}.
   */
  @Override
  public final void onRequestComplete(@f.a.a_2 NetworkError exceptionToRethrow) {
    // The field is read once into a local. With no listener, nothing is notified.
    SuggestCallback listener = this.listener;
    if (listener != null) {
      if (exceptionToRethrow != null) {
        listener.onError();
      } else {
        listener.onSuccess();
      }
    }
  }
}
