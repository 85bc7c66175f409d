/*
 * Has one abstract method and does not extend di, so a lambda or method reference can implement
 * it.
 */
package com.google.android.apps.gmm.base.viewmodels;

import com.google.android.libraries.curvular.dk;

public interface ColorProvider {
	dk getColor();
}
