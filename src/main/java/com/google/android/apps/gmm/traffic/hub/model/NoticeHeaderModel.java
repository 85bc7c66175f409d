package com.google.android.apps.gmm.traffic.hub.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

/**
 * Interface representing the header view for a traffic notice.
 */
public interface NoticeHeaderModel extends ViewModel {

	/**
	 * Primary text title for the notice.
	 */
	CharSequence getTitle();

	/**
	 * Secondary text subtitle for the notice.
	 */
	CharSequence getSubtitle();

	/**
	 * Optional icon to display in the header view.
	 */
	@Nullable DrawableValue getIcon();

	/**
	 * Associated logging parameters for this view.
	 */
	Ue3LoggingParams getLoggingParams();
}
