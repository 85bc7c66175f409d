package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.libraries.curvular.di;

/**
 * A model interface for a titled card.
 */
public interface TitledModel extends di {

	/**
	 * An optional subtitle text.
	 */
	@f.a.a_2
	CharSequence getSubtitle();
}
