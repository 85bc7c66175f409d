/*
 * Color entry contract with a tint returned as a dk and a dimmed flag; PlaceModel returns one from
 * getDetailsRow.
 */
package com.google.android.apps.gmm.base.viewmodels;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface ColorItem extends di {
	dk getTint();

	Boolean isDimmed();
}
