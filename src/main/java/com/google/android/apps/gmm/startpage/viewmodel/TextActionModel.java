package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * A model interface for a row of text and an action.
 */
public interface TextActionModel extends di {

	/**
	 * The title of the row.
	 */
	CharSequence  getTitle();

	/**
	 * The subtitle of the row.
	 */
	CharSequence getSubtitle();

	/**
	 * The action to perform when the row is tapped.
	 */
	dk getAction();
}
