package com.google.android.apps.gmm.map.focus;

import dagger.internal.Factory;

/**
 * A factory that is not meant to be called; get always throws.
 */
public final class NullFactory implements Factory {

	@Override
	public final Object get() {
		// NoSuchMethodError is an Error, so a catch of Exception does not intercept it.
		throw new NoSuchMethodError();

	}
}
