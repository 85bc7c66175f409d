/*
 * Holds two separate Guava ImmutableList builders of one element type, created fresh with each
 * pair.
 */
package com.google.android.apps.gmm.directions.departure;

import com.google.common.collect.ImmutableList;

/**
 * A builder pair.
 */
public final class BuilderPair<T> {

	public final ImmutableList.Builder<T> firstBuilder = ImmutableList.builder();

	public final ImmutableList.Builder<T> secondBuilder = ImmutableList.builder();
}
