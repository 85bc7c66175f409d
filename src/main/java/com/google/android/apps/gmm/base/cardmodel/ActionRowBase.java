/*
 * Contract for a row model that reports whether it is enabled and returns a dk from onClick;
 * BadgeRow, DetailsRow and ExtendedItem all extend it.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;

public interface ActionRowBase extends di {
	Boolean isEnabled();

	dk onClick();
}
