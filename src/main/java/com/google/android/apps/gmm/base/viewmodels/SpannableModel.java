/*
 * Text model with a CharSequence, start and end ag icons, and matching start and end colors
 * returned as dk values.
 */
package com.google.android.apps.gmm.base.viewmodels;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

public interface SpannableModel extends di {
	CharSequence getText();

	ag getStartIcon();

	ag getEndIcon();

	dk getStartColor();

	dk getEndColor();
}
