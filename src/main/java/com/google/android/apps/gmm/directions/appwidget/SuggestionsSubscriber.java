/*
 * Turns each SuggestResultEvent into a new list of WidgetSuggestionItem objects on the target
 * fragment's presenterList, then sets its ready flag and calls CurvularViews.unbind on it.
 */
package com.google.android.apps.gmm.directions.appwidget;

import com.google.android.apps.gmm.directions.appwidget.suggest.WidgetSuggestModel;
import com.google.android.apps.gmm.directions.appwidget.suggest.WidgetSuggestionItem;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.suggest.events.SuggestResultEvent;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.c.eh;
import com.google.common.c.en;

import java.util.List;

/**
 * Suggestion result subscriber.
 *
 * <p>This subscriber creates a list of {@link WidgetSuggestionItem} from the {@link SuggestResultEvent}.
 *
 * @param <T> The type of the subscribing object.
 */
public final class SuggestionsSubscriber<T> extends TypedEvent<T> {

  private final int priority;

  SuggestionsSubscriber(Class<?> eventClass, T payload, ThreadType threadType) {
    super(eventClass, payload, threadType);
    this.priority = 0;
  }

  /**
   * The target must be a SearchWidgetFragment whose presenterList is already set, otherwise this
   * throws ClassCastException or NullPointerException.
   */
  @Override
  public final void onEvent(Object rawEvent) {
    SearchWidgetFragment fragment = (SearchWidgetFragment) this.target;
    SuggestResultEvent event = (SuggestResultEvent) rawEvent;
    // Examples: an empty list with query "cafe" or with a null query gives true; an empty list
    // with query "" gives false, and so does any non-empty list.
    List<AliasSuggestion> suggestions = event.suggestions;
    // No suggestions arrived, unless the query was explicitly empty.
    boolean noResults =
        suggestions.isEmpty() && !(event.query != null && event.query.isEmpty());
    WidgetSuggestModel suggestionList = fragment.presenterList;
    List<AliasSuggestion> incomingSuggestions = (List<AliasSuggestion>) en.a(event.suggestions);
    eh builder = en.g();
    // Items keep the event's order, and each one is tied to the same presenterList.
    for (AliasSuggestion incoming : incomingSuggestions) {
      builder.b(new WidgetSuggestionItem(suggestionList, incoming));
    }
    // The whole list is replaced rather than merged, and ready takes the value of noResults.
    suggestionList.suggestions = (en) builder.a();
    suggestionList.ready = noResults;
    CurvularViews.unbind(fragment.presenterList);
  }
}
