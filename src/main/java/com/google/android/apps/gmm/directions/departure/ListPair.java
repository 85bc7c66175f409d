/*
 * Holds two immutable lists of one element type, fixed at construction by ImmutableList.copyOf,
 * which rejects a null list or a null element; EMPTY has both lists empty.
 */
package com.google.android.apps.gmm.directions.departure;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A list pair.
 */
public final class ListPair<T> {

	public static final ListPair<Object> EMPTY =
		new ListPair<Object>(ImmutableList.of(),
							 ImmutableList.of());

	public final ImmutableList<T> firstList;

	public final ImmutableList<T> secondList;

	public ListPair(List<T> firstList,
					List<T> secondList) {
		this.firstList = ImmutableList.copyOf(firstList);
		this.secondList = ImmutableList.copyOf(secondList);
	}
}
