/*
 * Builds the card that asks a signed-out user to sign in before saving the home or work place from
 * the first preference entry. The constructor prepares sign-in, prompt and learn-more logging
 * params, with sign-in as primary and prompt as secondary, unlike the add card. The texts come
 * from resource strings through a SpannableHelper, and the prompt takes the alias type label from
 * the base class. The primary action opens the login manager's account dialog with the supplied
 * login listener.
 */
package com.google.android.apps.gmm.personalplaces.aliassetting.impl;

import android.support.v4.app.s;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.login.api.LoginView;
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
import com.google.maps.proto.Preferences;

/**
 * A delegate for the view model for card that is displayed when the user is prompted to sign in
 * to set a location alias.
 */
public final class SignInAliasSettingViewModel extends BaseAliasSettingViewModel {

	private final HelpContext eventLogger;

	/**
	 * Handed to showAccountDialog each time the primary action runs.
	 */
	private final LoginListener loginListener;

	private final LoginView loginManager;

	private final Ue3LoggingParams promptLogParams; 
	 
	private final Ue3LoggingParams learnMoreLogParams; 

	private final Ue3LoggingParams signInLogParams; 

	/**
	 * The same activity as the base class field, kept under its own name. The primary action reads
	 * this copy.
	 */
	private final s activity4;

	private final SpannableHelper spanBuilder;
 
	public SignInAliasSettingViewModel(s activity, LoginView loginManager, HelpContext eventLogger, Preferences aliases,
		LoginListener loginListener) {
		super(activity, aliases);

		this.activity4 = activity;
		this.loginManager = loginManager;
		this.eventLogger = eventLogger;
		this.loginListener = loginListener;
		EventCode signInCode = EventCode.ALIAS_SETTING_SIGN_IN;
		ParamsBuilder2 builder1 = Ue3LoggingParams.builder();
		builder1.clientLeafVe = signInCode;
		Ue3LoggingParams signInParams = builder1.build();
		// Logs only when the params carry no server ids and no client event. Construction
		// continues either way, and the same pattern repeats twice below.
		if (bf.a(signInParams.serverEi) && bf.a(signInParams.serverVed)
			&& signInParams.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		this.signInLogParams = signInParams;

		EventCode promptCode = EventCode.ALIAS_SETTING_SIGN_IN_PROMPT;
		ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
		builder2.clientLeafVe = promptCode;
		Ue3LoggingParams promptParams = builder2.build();
		if (bf.a(promptParams.serverEi) && bf.a(promptParams.serverVed)
			&& promptParams.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		this.promptLogParams = promptParams;

		EventCode learnMoreCode = EventCode.ALIAS_SETTING_SIGN_IN_LEARN_MORE;
		ParamsBuilder2 builder3 = Ue3LoggingParams.builder();
		builder3.clientLeafVe = learnMoreCode;
		Ue3LoggingParams learnMoreParams = builder3.build();
		if (bf.a(learnMoreParams.serverEi) && bf.a(learnMoreParams.serverVed)
			&& learnMoreParams.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		this.learnMoreLogParams = learnMoreParams;

		// Unlike the add card, this helper is built from the base class resources, which are the
		// same activity's resources.
		this.spanBuilder = new SpannableHelper(resources);
	}

	/**
	 * The sign-in params fill the primary slot and the prompt params the secondary slot. This is
	 * the reverse of the add card, which puts the prompt first and the action second.
	 */
	@Override
	public Ue3LoggingParams getPrimaryLoggingParams() {
		return signInLogParams;
	}

	@Override
	public Ue3LoggingParams getSecondaryLoggingParams() {
		return promptLogParams;
	}

	@Override
	public Ue3LoggingParams getTertiaryLoggingParams() {
		return learnMoreLogParams;
	}

	@Override
	public CharSequence getPromptText() {
		// The alias type label is the only format argument. It is empty when the first alias is
		// not home or work.
		String promptStrId = spanBuilder.resources.getString(R.string.ALIAS_SETTING_SIGN_IN_PROMPT);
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
		// Links to a different help topic than the add card. The check below keeps the span to at
		// most one click listener.
		HelpLinkSpan linkSpan = new HelpLinkSpan(eventLogger, "maps_android_accounts", null);
		SpanBuilder span = new SpanFormatter(spanBuilder, annotatedLinkText);
		if (span.clickListener != null) {
			throw new IllegalStateException(String.valueOf("Cannot add multiple click listeners to the same span."));
		}
		span.clickListener = linkSpan;
		return span.build("%s");

	}

	/** Returns the label text for the button. */
	@Override
	public CharSequence getButtonLabel() {
		return resources.getString(R.string.LOGIN_PROMPT_PANEL_BUTTON_LABEL);
	}

	/** Action to take when the user interacts with the card's action button. */
	@Override
	public DefaultInstanceHolder getPrimaryAction() {
		// The same call the dismiss action makes, run before the dialog opens.
		activity4.a.a.c.d();
		// No custom text is passed to the dialog.
		loginManager.showAccountDialog(loginListener, (CharSequence) null);
		return DefaultInstanceHolder.INSTANCE;
	}
}
