package com.google.android.apps.gmm.traffic.hub.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

/**
 * Interface representing the summary view for a notice.
 *
 * @see NoticeCardModel
 */
public interface NoticeViewModel extends ViewModel {

	/**
	 * Whether this view should be visible.
	 */
	Boolean isVisible();

	/**
	 * The title text of this card.
	 */
	String getTitle();

	/**
	 * Button view of the notice.
	 */
	DefaultInstanceHolder getButtonView();

	/**
	 * Describes the background.
	 */
	DrawableValue getImage();

	/**
	 * Subtitle text.
	 */
	CharSequence getSubtitle();

	/**
	 * A description of the notice for accessibility purposes.
	 */
	String getContentDescription();

	/**
	 * Longer description of the notice.
	 */
	CharSequence getDetails();

	/**
	 * Ue3LoggingParams for this card.
	 */
	@Nullable Ue3LoggingParams getLoggingParams();

}
