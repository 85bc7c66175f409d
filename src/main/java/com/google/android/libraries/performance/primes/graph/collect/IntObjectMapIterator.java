/*
 * Walks the given parallel arrays in slot order, skipping null and sentinel slots. hasNext does
 * the advancing and caches the entry in value and key; next only returns that cached value.
 */
package com.google.android.libraries.performance.primes.graph.collect;

public final class IntObjectMapIterator<E> implements ValueIterator<E> {
	private final Object[] values;
	private final int[] keys;
	public int key;

	private int index;
	public Object value;

	public IntObjectMapIterator(int[] keys, Object[] values) {
		this.keys = keys;
		this.values = values;
	}

	@Override
	public final boolean hasNext() {
		value = null;
		while ((value == null || value == IntObjectMap.sentinel) && index < values.length) {
			value = values[index++];
		}
		if (index > 0) {
			key = keys[index - 1];
		}
		
		return (value != null && value != IntObjectMap.sentinel);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final E next() {
		return (E) value;
	}
}
