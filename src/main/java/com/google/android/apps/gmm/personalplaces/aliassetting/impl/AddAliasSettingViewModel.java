/*
 * Builds the card that asks a signed-in user to save the home or work place named by the first
 * entry of the given preferences. The constructor prepares three sets of logging params (prompt,
 * action and learn more), and the card reads them through the primary, secondary and tertiary
 * getters. The text getters format resource strings through a SpannableHelper and insert the alias
 * type label from the base class. The primary action starts a place search in alias-setting mode,
 * and its results reach listeners made by the supplied factory.
 */
package com.google.android.apps.gmm.personalplaces.aliassetting.impl;

import android.support.v4.app.s;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.api.PlaceSearchRequest;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.gmm.util.help.HelpLinkSpan;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.PlaceSummary;
import com.google.maps.proto.Preferences;
import com.google.maps.proto.RequestOptions;

import javax.inject.Provider;

/**
 * A delegate for the view model for card that is displayed when the user is prompted to set a
 * location alias.
 */
public final class AddAliasSettingViewModel extends BaseAliasSettingViewModel {

	private final Ue3LoggingParams promptLogParams; 

	private final Ue3LoggingParams learnMoreLogParams; 

	private final Ue3LoggingParams actionLogParams; 

	/**
	 * get() is called only when the primary action runs, not at construction.
	 */
	private final Provider<PersonalPlacesStore4> placeSearchProvider;

	/**
	 * Passed unchanged into each search request so that the search side can create listeners for
	 * its results.
	 */
	private final AliasSettingListenerFactory listenerFactory;

	/**
	 * Handed to the HelpLinkSpan built for the learn-more link.
	 */
	private final HelpContext eventLogger;

	/**
	 * getPromptText reads strings through this helper's own resources, while the other getters use
	 * the base class resources.
	 */
	private final SpannableHelper spanBuilder;
 
	public AddAliasSettingViewModel(s activity, HelpContext eventLogger, 
		Provider<PersonalPlacesStore4> placeSearchProvider, Preferences aliases, 
		AliasSettingListenerFactory listenerFactory) {
		super(activity, aliases);

		this.placeSearchProvider = placeSearchProvider;
		this.listenerFactory = listenerFactory;
		this.eventLogger = eventLogger;
		EventCode promptCode = EventCode.ALIAS_SETTING_ADD_PROMPT;
		ParamsBuilder2 builder1 = Ue3LoggingParams.builder();
		builder1.clientLeafVe = promptCode;
		Ue3LoggingParams promptParams = builder1.build();
		// This check only logs and never throws, and the params object is kept either way. The
		// same pattern repeats for the action and learn-more params.
		if (bf.a(promptParams.serverEi) && bf.a(promptParams.serverVed)
			&& promptParams.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		this.promptLogParams = promptParams;

		EventCode actionCode = EventCode.ALIAS_SETTING_ADD_ACTION;
		ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
		builder2.clientLeafVe = actionCode;
		Ue3LoggingParams actionParams = builder2.build();
		if (bf.a(actionParams.serverEi) && bf.a(actionParams.serverVed)
			&& actionParams.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		this.actionLogParams = actionParams;

		EventCode learnMoreCode = EventCode.ALIAS_SETTING_ADD_LEARN_MORE;
		ParamsBuilder2 builder3 = Ue3LoggingParams.builder();
		builder3.clientLeafVe = learnMoreCode;
		Ue3LoggingParams learnMoreParams = builder3.build();
		if (bf.a(learnMoreParams.serverEi) && bf.a(learnMoreParams.serverVed)
			&& learnMoreParams.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		this.learnMoreLogParams = learnMoreParams;

		// Built from the activity's resources, the same source the base class caches.
		this.spanBuilder = new SpannableHelper(activity.getResources());
	}

	/**
	 * The three getters put the prompt, action and learn-more params in the primary, secondary and
	 * tertiary slots. The sign-in card uses a different order.
	 */
	@Override
	public Ue3LoggingParams getPrimaryLoggingParams() {
		return promptLogParams;
	}

	@Override
	public Ue3LoggingParams getSecondaryLoggingParams() {
		return actionLogParams;
	}

	@Override
	public Ue3LoggingParams getTertiaryLoggingParams() {
		return learnMoreLogParams;
	}

	@Override
	public CharSequence getPromptText() {
		// The alias type label is the only format argument. For a WORK first alias it is the
		// WORK_LOCATION string, and for any other first alias it is empty.
		String promptStrId = spanBuilder.resources.getString(R.string.ALIAS_SETTING_SET_ALIAS_PROMPT);
		return new SpanFormatter(spanBuilder, promptStrId)
				.format(new Object[]{getAliasTypeLabel()})
				.build("%s");
	}

	/**
	 * Returns the description for a "learn more" link.
	 */
	@Override
	public CharSequence getLearnMoreText() {
		String annotatedLinkText = resources.getString(R.string.LEARN_MORE);
		HelpLinkSpan linkSpan = new HelpLinkSpan(eventLogger, "home_work_address", null);
		SpanBuilder span = new SpanFormatter(spanBuilder, annotatedLinkText);
		// Throws IllegalStateException if the span already has a click listener. A span may carry
		// only one listener, and here it is the help link span.
		if (span.clickListener != null) {
			throw new IllegalStateException(String.valueOf("Cannot add multiple click listeners to the same span."));
		}
		span.clickListener = linkSpan;
		return span.build("%s");

	}

	/** Returns the label text for the button. */
	@Override
	public CharSequence getButtonLabel() {
		return resources.getString(R.string.ALIAS_SETTING_ADD);
	}

	/** Action to take when the user interacts with the card's action button. */
	@Override
	public DefaultInstanceHolder getPrimaryAction() {
		// Runs first, whether or not a search follows. It is the same call the base class dismiss
		// action makes.
		activity.a.a.c.d();

		// aliasType stays null unless the first alias is HOME or WORK. getHomeOrWorkAlias uses the
		// same index mapping and already returns null for an unmapped index (UNKNOWN_ALIAS_TYPE).
		// So when the alias is non-null, the fallback below cannot change the result.
		OptionTypes aliasType = null;
		PlaceSummary alias = super.getHomeOrWorkAlias();
		if (alias != null) {
			RequestOptions requestOptions = alias.geometry;
			// A missing geometry reads the default instance's index in place of throwing.
			if (requestOptions == null) {
				requestOptions = RequestOptions.defaultInstance;
			}
			aliasType = OptionTypes.forNumber(requestOptions.index);
			aliasType = (aliasType == null) ? OptionTypes.UNKNOWN_ALIAS_TYPE : aliasType;
		}
		// With no qualifying alias, no search is made, but the default instance is still returned.
		if (aliasType != null) {
			PlaceSearchRequest request =
			PlaceSearchRequest.builder().setAliasType(aliasType)
				.setAliasSettingMode(true)
				.setListenerFactory(listenerFactory)
				.build();
			// A request marked as stp must carry a viewport center. The builder calls above set
			// none, so such a request throws NullPointerException before any search runs.
			if (request.isStpRequest() && request.getViewportCenter() == null) {
				throw new NullPointerException(String.valueOf("viewportCenter must be provided when requesting stp results."));
			}
			placeSearchProvider.get().search(request);
		}
		return DefaultInstanceHolder.INSTANCE;
	}
}
