/*
 * Size contract with boxed Integer width and height plus a refresh command.
 */
package com.google.android.apps.gmm.base.viewmodels;

import com.google.android.libraries.curvular.di;

public interface Dimensions extends di {
	Integer getWidth();

	Integer getHeight();

	void refresh();
}
