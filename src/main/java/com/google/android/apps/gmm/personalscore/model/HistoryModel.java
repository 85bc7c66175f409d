package com.google.android.apps.gmm.personalscore.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.explore.library.ui.ExploreListModel;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreState;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import javax.annotation.Nullable;

/**
 * Model for the personal score history view. In HistoryContent each action getter performs its
 * action when called and then returns the shared holder.
 */
public interface HistoryModel extends ExploreListModel {

	/**
	 * The title to display.
	 * @return the title to display
	 */
	String getTitle();

	/**
	 * The percentage to display.
	 * @return the percent to display
	 */
	Integer getScorePercent();

	/**
	 * The callback to invoke when the dismiss button is tapped.
	 * @return the dismiss action callback
	 */
	DefaultInstanceHolder getDismissAction();

	/**
	 * The callback to invoke when the settings button is tapped.
	 * @return the settings click action callback
	 */
	DefaultInstanceHolder getSettingsAction();

	/**
	 * The callback to invoke when the exemplars button is tapped.
	 * @return the exemplars click action callback
	 */
	DefaultInstanceHolder getExemplarsAction();

	/**
	 * The callback to invoke when the help button is tapped.
	 * @return the help click action callback
	 */
	DefaultInstanceHolder getHelpAction();

	/**
	 * The callback to invoke when the refresh action is triggered.
	 * @return the callback to be invoked on refresh
	 */
	DefaultInstanceHolder getRefreshAction();

	/**
	 * The callback to invoke when the primary action button is tapped.
	 * @return the primary action callback
	 */
	DefaultInstanceHolder getPrimaryAction();

	/**
	 * The UE3 logging params for the primary action.
	 * @return the logging params, or null if there are none
	 */
	@Nullable
	Ue3LoggingParams getPrimaryUe3Params();

	/**
	 * The UE3 logging params for the secondary action.
	 * @return the logging params, or null if there are none
	 */
	@Nullable
	Ue3LoggingParams getSecondaryUe3Params();

	/**
	 * Whether the view is hidden.
	 * @return whether the view is hidden
	 */
	Boolean isHidden();

	/**
	 * The visibility of the Personal Score feedback option.
	 * @return Whether the feedback option is visible
	 */
	Boolean isFeedbackVisible();

	/**
	 * The enabled or disabled state of voting.
	 * @return Whether voting is enabled
	 */
	Boolean isVotable();

	/**
	 * Whether the Personal Score feature is enabled.
	 * @return Whether the feature is enabled
	 */
	Boolean isFeatureEnabled();

	/**
	 * The enabled or disabled state of the preferences entry.
	 * @return Whether preferences can be accessed
	 */
	Boolean isPreferencesEnabled();

	/**
	 * Whether the current state is any of the given states.
	 */
	Boolean isAnyOf(PersonalScoreState... states);

	/**
	 * The current state. isAnyOf compares against this same value, and the primary and secondary
	 * logging params are chosen from it.
	 */
	PersonalScoreState getState();

}
