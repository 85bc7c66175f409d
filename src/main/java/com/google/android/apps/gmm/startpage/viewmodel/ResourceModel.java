package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * A model interface representing a card.
 */
public interface ResourceModel extends di {

	/** The card's title. */
	String getTitle();

	/** The card's icon. */
	@f.a.a_2
	com.google.android.libraries.curvular.j.ag getIcon();

	/** The action executed for the given label. */
	dk getActionForLabel(@f.a.a_2 String label);


	@f.a.a_2
	Ue3LoggingParams getLoggingData();
}
