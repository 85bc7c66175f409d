package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * A model interface for a details header.
 */
public interface DetailsModel extends di {

	/** A title displayed in the header. */
	@f.a.a_2
	String getTitle();

	/** An icon that appears next to the title. */
	com.google.android.libraries.curvular.j.v getIcon();

	/** A subtitle displayed in the header. */
	@f.a.a_2
	String getSubtitle();

	/** An icon that appears next to the subtitle. */
	com.google.android.libraries.curvular.j.v getSecondaryIcon();

	/** A hint as to whether the item is enabled. */
	Boolean isEnabled();

	/** The action associated with clicking the item. */
	dk getAction();

	/**
	 * The optional illustration to include in the card.
	 */
	@f.a.a_2
	com.google.android.apps.gmm.base.views.header.ImageModel getIllustration();

	/** A string label displayed for the action. */
	@f.a.a_2
	String getActionLabel();

	@f.a.a_2
	Ue3LoggingParams getLoggingData();
}
