/*
 * Supplies the feedback card's view-model values. These are UE3 logging params built once in the
 * constructor, a primary and a secondary action, and a debug flag. Reading the primary action asks
 * the lazily obtained FeedbackManager to configure a report for this card's FeedbackSource, then
 * returns the shared DefaultInstanceHolder.INSTANCE. The secondary action only returns that same
 * instance.
 */
package com.google.android.apps.gmm.home.cards.feedback;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.feedback.report.FeedbackSource;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.home.cards.debug.DebugViewModelImpl;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import dagger.Lazy;

public final class FeedbackCardItem extends CardModel implements FeedbackCardViewModel {
	/**
	 * Because this is a dagger Lazy, FeedbackManager is obtained when getPrimaryAction first calls
	 * get, not when the card is constructed.
	 */
	private final Lazy<FeedbackManager> reporterProvider;
	private final Ue3LoggingParams ue3Params;
	@f.a.a_2
	public final DebugViewModelImpl debugInfo;
	private final FeedbackSource feedbackSource;

	public FeedbackCardItem(Lazy<FeedbackManager> reporterProvider,
			FeedbackSource feedbackSource) {
		// The params carry only clientLeafVe, set to aq.uu. The check below only logs and never
		// throws: it fires when bf.a holds for both serverEi and serverVed and clientLeafVe is
		// null.
		ParamsBuilder2 localBuilder = Ue3LoggingParams.builder();
		aq localEventCode = aq.uu;
		localBuilder.clientLeafVe = localEventCode;
		Ue3LoggingParams localUe3LoggingParams = localBuilder.build();
		if (bf.a(localUe3LoggingParams.serverEi) && bf.a(localUe3LoggingParams.serverVed)
				&& localUe3LoggingParams.clientLeafVe == null)
			Logger.logMessage("Attempted to build invalid UE3 params.");
		this.ue3Params = localUe3LoggingParams;
		this.reporterProvider = reporterProvider;
		this.debugInfo = null;
		this.feedbackSource = feedbackSource;
	}

	@Override
	public final DefaultInstanceHolder getPrimaryAction() {
		// This runs on every call. DebugFeedbackCardLayout and FeedbackChipCardLayout each call
		// getPrimaryAction twice per getLayout, so the report is configured at each build with
		// false, true, this card's source and null.
		this.reporterProvider.get().configureReport(false, true, this.feedbackSource, null);
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public final DefaultInstanceHolder getSecondaryAction() {
		return DefaultInstanceHolder.INSTANCE;
	}

	/**
	 * Always false, so the "View debug info" row in both layouts is bound to false.
	 */
	@Override
	public final Boolean isDebugEnabled() {
		return Boolean.valueOf(false);
	}

	@Override
	public final Ue3LoggingParams getCardStyle() {
		return this.ue3Params;
	}
}
