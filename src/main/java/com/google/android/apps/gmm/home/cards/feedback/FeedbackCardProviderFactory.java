/*
 * Builds a FeedbackCardProvider for a given tab from three injected providers. Each provider is
 * queried when the card provider is created, and any null is rejected with a NullPointerException
 * whose message names the argument index.
 */
package com.google.android.apps.gmm.home.cards.feedback;

import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.au.proto.TransitCardCategory;

public final class FeedbackCardProviderFactory {
	@f.b.a_2
	public FeedbackCardProviderFactory(f.b.b_2<HomeConfig> paramProvider0,
			f.b.b_2<ModExperiments> paramProvider1, f.b.b_2<FeedbackCardItemFactory> paramProvider2) {
		// Indices 1 to 3 follow constructor parameter order, so a null provider fails at
		// construction.
		this.homeProvider = checkNotNull(paramProvider0, 1);
		this.modProvider = checkNotNull(paramProvider1, 2);
		this.itemFactoryProvider = checkNotNull(paramProvider2, 3);
	}

	public final FeedbackCardProvider createCardProvider(TransitCardCategory paramTab) {
		// Every provider is read fresh on each call. A null HomeConfig, ModExperiments,
		// FeedbackCardItemFactory or tab fails with index 1, 2, 3 or 4 before the card provider is
		// built.
		HomeConfig localHomeConfig = checkNotNull(this.homeProvider.a(), 1);
		ModExperiments localModExperiments = checkNotNull(this.modProvider.a(), 2);
		FeedbackCardItemFactory localFeedbackCardItemFactory = checkNotNull(this.itemFactoryProvider.a(), 3);
		FeedbackCardProvider localFeedbackCardProvider = new FeedbackCardProvider(localHomeConfig,
				localModExperiments, localFeedbackCardItemFactory, checkNotNull(paramTab, 4));
		return localFeedbackCardProvider;
	}

	private final f.b.b_2<ModExperiments> modProvider;
	private final f.b.b_2<HomeConfig> homeProvider;
	private final f.b.b_2<FeedbackCardItemFactory> itemFactoryProvider;

	/**
	 * Returns its argument unchanged so the checks can wrap values inline.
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
