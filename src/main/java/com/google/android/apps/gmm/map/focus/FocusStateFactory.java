/*
 * Dagger factory that builds a new FocusState on each get call.
 */
package com.google.android.apps.gmm.map.focus;

import dagger.internal.Factory;

public  final class FocusStateFactory implements Factory {

	static {
		new FocusStateFactory();
	}

	@Override
	public  final Object get() {
		return new FocusState();
	}

}
