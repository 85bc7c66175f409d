/*
 * Supplies at most one feedback card for a single home-screen tab. The constructor picks a
 * FeedbackSource from the tab ordinal and creates a card only when that tab's config entry sorts
 * by SORT_TIME. It also chooses the chip layout or the debug layout from a per-tab ModExperiments
 * flag. getCards wraps the card in the chosen layout, or returns en.c() when there is no card or
 * the incoming list is empty. The provider declares no required or optional data types, is not
 * loadable, and neither blocks nor overlaps the next card.
 */
package com.google.android.apps.gmm.home.cards.feedback;

import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.feedback.report.FeedbackSource;
import com.google.android.apps.gmm.home.cards.api.CardContent;
import com.google.android.apps.gmm.home.cards.debug.DebugViewModelImpl;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.au.proto.AssistiveContentEntry;
import com.google.au.proto.TransitCardCategory;
import com.google.au.proto.TransitMapOptions;
import com.google.au.proto.TransitStationSort;
import com.google.common.c.en;
import com.google.common.c.ob;

import java.util.List;
import java.util.Set;

public class FeedbackCardProvider implements CardContent<FeedbackCardViewModel> {
	private static final com.google.common.h.c_2 logTag = com.google.common.h.c_2
			.a("com/google/android/apps/gmm/home/cards/feedback/b");

	/**
	 * This is null when the tab ordinal is not 1, 2 or 3, or when the entry's sort is not
	 * SORT_TIME. getCards checks for that before using it.
	 */
	@f.a.a_2
	private final FeedbackCardItem feedbackCard;
	/**
	 * True selects FeedbackChipCardLayout and false selects DebugFeedbackCardLayout.
	 */
	private final boolean useChipLayout;

	public FeedbackCardProvider(HomeConfig paramHomeConfig, ModExperiments paramModExperiments,
			FeedbackCardItemFactory paramFeedbackCardItemFactory, TransitCardCategory paramTab) {
		boolean bool = false;
		AssistiveContentEntry localAssistiveContentEntry = paramHomeConfig.getConfig();
		FeedbackCardItem localFeedbackCardItem;
		// Ordinals 1, 2 and 3 read the note, summary and hours entries and map to the explore,
		// driving and transit feedback sources. Any other ordinal gets no card.
		switch (paramTab.ordinal()) {
		case 1: {
			TransitMapOptions localTransitMapOptions1 = localAssistiveContentEntry.note;
			// A missing TransitMapOptions falls back to DEFAULT_INSTANCE, and a forNumber result
			// of 0 is replaced with SORT_NAME before the comparison. For example, a sort of
			// SORT_TIME creates the explore card, while 0 leaves feedbackCard null.
			int localTransitStationSort1 = TransitStationSort.forNumber(
					(localTransitMapOptions1 == null ? TransitMapOptions.DEFAULT_INSTANCE : localTransitMapOptions1).sort);
			localFeedbackCardItem = (localTransitStationSort1 == 0 ? TransitStationSort.SORT_NAME
					: localTransitStationSort1) == TransitStationSort.SORT_TIME
							? paramFeedbackCardItemFactory
									.createCardItem(FeedbackSource.HOME_SCREEN_EXPLORE_TAB_FEEDBACK_CARD)
							: null;
			break;
		}
		case 2: {
			TransitMapOptions localTransitMapOptions2 = localAssistiveContentEntry.summary;
			int localTransitStationSort2 = TransitStationSort.forNumber(
					(localTransitMapOptions2 == null ? TransitMapOptions.DEFAULT_INSTANCE : localTransitMapOptions2).sort);
			localFeedbackCardItem = (localTransitStationSort2 == 0 ? TransitStationSort.SORT_NAME
					: localTransitStationSort2) == TransitStationSort.SORT_TIME
							? paramFeedbackCardItemFactory
									.createCardItem(FeedbackSource.HOME_SCREEN_DRIVING_TAB_FEEDBACK_CARD)
							: null;
			break;
		}
		case 3: {
			TransitMapOptions localTransitMapOptions3 = localAssistiveContentEntry.hours;
			int localTransitStationSort3 = TransitStationSort.forNumber(
					(localTransitMapOptions3 == null ? TransitMapOptions.DEFAULT_INSTANCE : localTransitMapOptions3).sort);
			localFeedbackCardItem = (localTransitStationSort3 == 0 ? TransitStationSort.SORT_NAME
					: localTransitStationSort3) == TransitStationSort.SORT_TIME
							? paramFeedbackCardItemFactory
									.createCardItem(FeedbackSource.HOME_SCREEN_TRANSIT_TAB_FEEDBACK_CARD)
							: null;
			break;
		}
		default:
			localFeedbackCardItem = null;
			break;
		}
		this.feedbackCard = localFeedbackCardItem;
		// The same ordinal split chooses the layout flag: list, compact or expanded mode. An
		// unknown ordinal is logged and bool stays false, which means the debug layout.
		switch (paramTab.ordinal()) {
		case 1:
			bool = paramModExperiments.listModeEnabled;
			break;
		case 2:
			bool = paramModExperiments.compactModeEnabled;
			break;
		case 3:
			bool = paramModExperiments.expandedModeEnabled;
			break;
		default:
			Logger.logMessage("Unrecognized tabType: %s", paramTab);
			break;
		}
		this.useChipLayout = bool;
	}

	@Override
	public final List<BindingSpec<FeedbackCardViewModel>> getCards(List<BindingSpec<?>> paramList) {
		// An empty incoming list yields no card even when one exists. A fresh layout object is
		// created on every call.
		if ((this.feedbackCard != null) && (!paramList.isEmpty()))
			return en.a(LayoutFactory.viewBinding(
					this.useChipLayout ? new FeedbackChipCardLayout() : new DebugFeedbackCardLayout(),
					this.feedbackCard));
		return en.c();
	}

	@Override
	public final boolean blocksNextCard() {
		return false;
	}

	@Override
	public final boolean allowsOverlap() {
		return false;
	}

	@Override
	public final void onStateChanged(CacheView paramCacheView) {
		FeedbackCardItem localFeedbackCardItem = this.feedbackCard;
		if (localFeedbackCardItem != null) {
			DebugViewModelImpl localDebugViewModelImpl = localFeedbackCardItem.debugInfo;
		}
	}

	@Override
	public final boolean isPreWrapped() {
		return false;
	}

	@Override
	public final void forceUpdate(CacheView paramCacheView) {
		FeedbackCardItem localFeedbackCardItem = this.feedbackCard;
		if (localFeedbackCardItem != null) {
			DebugViewModelImpl localDebugViewModelImpl = localFeedbackCardItem.debugInfo;
		}
	}

	@Override
	public final Set<DataType<?>> getRequiredTypes() {
		// The raw cast to Set lets ob.a be returned as Set<DataType<?>>.
		return (Set<DataType<?>>) (Set) ob.a;
	}

	@Override
	public final Set<DataType<?>> getOptionalTypes() {
		return (Set<DataType<?>>) (Set) ob.a;
	}

	@Override
	public final boolean isLoadable() {
		return false;
	}

	@Override
	public final boolean supportsSurveys() {
		return false;
	}
}
