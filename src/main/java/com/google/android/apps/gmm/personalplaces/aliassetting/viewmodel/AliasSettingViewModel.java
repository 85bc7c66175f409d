package com.google.android.apps.gmm.personalplaces.aliassetting.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Models data for the alias setting card.
 */
public abstract interface AliasSettingViewModel extends ViewModel {

	/**
	 * Returns the primary logging params of the card.
	 */
	Ue3LoggingParams getPrimaryLoggingParams();

	/**
	 * Returns the secondary logging params of the card.
	 */
	Ue3LoggingParams getSecondaryLoggingParams();

	/**
	 * Returns the tertiary logging params of the card.
	 */
	Ue3LoggingParams getTertiaryLoggingParams();

	/**
	 * Returns the action taken when the user interacts with the card's button.
	 */
	DefaultInstanceHolder getPrimaryAction();

	/**
	 * Runs action taken when the user dismisses the card.
	 */
	DefaultInstanceHolder getDismissAction();

	/**
	 * Returns the message to prompt the user to set an alias.
	 */
	CharSequence getPromptText();

	/**
	 * Returns the description for a "learn more" link.
	 */
	CharSequence getLearnMoreText();

	/**
	 * Returns the label text for the button.
	 */
	CharSequence getButtonLabel();

	/**
	 * Returns the label of the alias type, or an empty string.
	 */
	String getAliasTypeLabel();
}
