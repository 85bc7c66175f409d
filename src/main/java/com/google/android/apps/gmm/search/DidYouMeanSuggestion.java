/*
 * Turns a SearchQuery into a did-you-mean item whose text comes from the query's tokens, falling
 * back to the query text.
 */
package com.google.android.apps.gmm.search;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.didyoumean.api.DidYouMeanItem;
import com.google.android.apps.gmm.search.model2.SearchQuery;
import com.google.common.collect.ImmutableList;

/** Implementation of a DidYouMeanItem that suggests a search for a specific query. */
public final class DidYouMeanSuggestion implements DidYouMeanItem {

	public DidYouMeanSuggestion(final SearchQuery query) {
		this.searchResult = query;
		this.suggestions = searchResult.tokens;
	}

	@Override
	public final SearchQuery getQuery() {
		return this.searchResult;
	}

	@Override
	public final String getText() {
		// For example, tokens ["pizza", "near me"] give "pizza", and with no tokens the query's
		// text is used. The tokens list must not be null, since isEmpty is called on it.
		return (!this.suggestions.isEmpty()) ? this.suggestions.get(0) : this.searchResult.text;
	}

	@Override
	@f.a.a_2
	public final String getSecondaryText() {
		// Only the second token is used here. With zero or one token this returns null, and tokens
		// after the second are ignored.
		return (this.suggestions.size() > 1) ? this.suggestions.get(1) : null;
	}

	@Override
	@f.a.a_2
	public final Ue3LoggingParams getLoggingParams() {
		return null;
	}

	private final SearchQuery searchResult;

	private final ImmutableList<String> suggestions;
}
