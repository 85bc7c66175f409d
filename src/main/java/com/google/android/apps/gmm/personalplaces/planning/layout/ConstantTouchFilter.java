/*
 * A singleton du whose a method ignores its item and motion event and returns
 * ShortlistLayoutBinder.isSupported() on every call.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.view.MotionEvent;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.du;

final class ConstantTouchFilter implements du {

	public static final du INSTANCE = new ConstantTouchFilter();

	private ConstantTouchFilter() {}

	@Override
	public final boolean a(di item, MotionEvent event) {
		return ShortlistLayoutBinder.isSupported();
	}

}
