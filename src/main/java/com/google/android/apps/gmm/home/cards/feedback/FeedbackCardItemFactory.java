/*
 * Creates FeedbackCardItem instances from an injected provider of Lazy<FeedbackManager> and a
 * FeedbackSource passed in on each call. Every value is null-checked, and a null throws a
 * NullPointerException whose message names the argument index.
 */
package com.google.android.apps.gmm.home.cards.feedback;

import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.feedback.report.FeedbackSource;
import com.google.android.apps.gmm.home.cards.debug.DebugViewModelImpl;

import dagger.Lazy;

public final class FeedbackCardItemFactory {
	@f.b.a_2
	public FeedbackCardItemFactory(f.b.b_2<Lazy<FeedbackManager>> paramProvider0,
			f.b.b_2<DebugViewModelImpl> paramProvider1) {
		// Indices 1 and 2 follow parameter order, so a null provider fails here at construction
		// rather than at createCardItem.
		this.reporterProvider = checkNotNull(paramProvider0, 1);
		this.debugInfoProvider = checkNotNull(paramProvider1, 2);
	}

	public final FeedbackCardItem createCardItem(FeedbackSource paramFeedbackSource) {
		// The provider is queried on every call, and a null result fails with index 1. A null
		// source fails with index 3.
		Lazy<FeedbackManager> localLazy = checkNotNull(this.reporterProvider.a(), 1);
		FeedbackCardItem localFeedbackCardItem = new FeedbackCardItem(localLazy, checkNotNull(paramFeedbackSource, 3));
		return localFeedbackCardItem;
	}

	private final f.b.b_2<Lazy<FeedbackManager>> reporterProvider;
	private final f.b.b_2<DebugViewModelImpl> debugInfoProvider;

	/**
	 * Returns its argument unchanged so the checks can wrap values inline. The StringBuilder
	 * capacity covers the fixed message plus the index.
	 */
	private static <T> T checkNotNull(T paramT, int paramInt) {
		if (paramT == null)
			throw new NullPointerException(
					new StringBuilder(93).append(
							"@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
							.append(paramInt).toString());
		return paramT;
	}
}
