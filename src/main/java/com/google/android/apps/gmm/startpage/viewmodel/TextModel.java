/*
 * Read-only contract, extending di, that supplies a title and a subtitle as CharSequence plus a dk
 * value.
 */
package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface TextModel extends di {
	CharSequence  getTitle();

	CharSequence getSubtitle();

	dk getAction();
}
