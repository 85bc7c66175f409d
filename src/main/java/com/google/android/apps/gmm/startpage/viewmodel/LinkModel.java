package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * A model interface for a link item.
 */
public interface LinkModel extends di {

	/** The title to display for the link. */
	CharSequence  getTitle();

	/** A secondary title to display for the link. */
	CharSequence  getSubtitle();

	/** An optional icon to display next to the text. */
	@f.a.a_2
	com.google.android.apps.gmm.base.views.header.ImageModel getIcon();

	@f.a.a_2
	Ue3LoggingParams getLoggingData();

	/** The action executed for the given label. */
	dk getActionForLabel(@f.a.a_2 String label);
}
