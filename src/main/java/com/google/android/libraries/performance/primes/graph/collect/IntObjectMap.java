/*
 * An int-keyed map with open addressing and linear probing over parallel key and value arrays,
 * sized from the prime list in IntIntHashMap. A removed entry becomes the shared sentinel so probe
 * chains stay unbroken, and put reuses the first such slot on its path. Callers that read keys and
 * values directly must treat both null and sentinel as empty.
 */
package com.google.android.libraries.performance.primes.graph.collect;

public final class IntObjectMap<E> {
	private int capacityIndex;

	public int size;
	public int[] keys;
	public Object[] values;

	/** Marks a slot whose mapping was removed. */
	public static final Object sentinel = new Object();

	/**
	 * Instantiates an empty map.
	 */
	public IntObjectMap() {
		clear();
	}

	public final void clear() {
		capacityIndex = 0;
		keys = new int[IntIntHashMap.capacities[capacityIndex]];
		values = new Object[IntIntHashMap.capacities[capacityIndex]];
	}

	public final E put(int key, E value) {
		E ret = null;
		if (value == null) {
			throw new NullPointerException();
		}
		int slot = findSlot(key);
		// An existing key keeps its old value: the else branch only returns it and never
		// overwrites.
		if (values[slot] == null || values[slot] == sentinel) {
			keys[slot] = key;
			size++;
			values[slot] = value;
			// Grows once more than half the slots are live; with 5 slots, the third insert gives
			// size 3 > 2 and moves to 11 slots.
			if (size > (keys.length >> 1)) {
				if (capacityIndex >= IntIntHashMap.capacities.length - 1) {
					throw new IllegalStateException(
						"Too many items, you'd better use array map instead.");
				}
				// Rehash into a map of double the capacity.
				int[] oldKeys = keys;
				Object[] oldValues = values;
				keys = new int[IntIntHashMap.capacities[++capacityIndex]];
				values = new Object[IntIntHashMap.capacities[capacityIndex]];
				int oldSize = size;
				int oldCapacity = oldKeys.length;

				// Insert from oldKeys to keys.
				size = 0;
				for (int i = 0; i < oldCapacity; i++) {
					@SuppressWarnings("unchecked")
					E tmpValue = (E) oldValues[i];
					if (tmpValue != null && tmpValue != sentinel) {
						// Recalculates the hash and reinserts.
						put(oldKeys[i], tmpValue);
					}
				}

				if (oldSize != size) {
					throw new IllegalStateException();
				}
			}
		}
		else {
			@SuppressWarnings("unchecked")
			E tmpValue = (E) values[slot];
			ret = tmpValue;
		}
		return ret;
	}

	@SuppressWarnings("unchecked")
	public final E remove(int key) {
		int slot = findSlot(key);
		E ret = null;
		if (values[slot] != null && values[slot] != sentinel) {
			ret = (E) values[slot];
			values[slot] = sentinel;
			size--;
		}

		return ret;
	}

	/**
	 * Find the location of key in the map or the location where it can be
	 * inserted.
	 */
	public final int findSlot(int key) {
		int capacity = keys.length;
		// Clearing the sign bit keeps the index non-negative: key 3 hashes to -762, masking gives
		// 2147482886, and 2147482886 % 5 is slot 1.
		int slot = (IntIntHashMap.hash(key) & 0x7fffffff) % capacity;

		// The first tombstone is remembered, but probing goes on to a null slot in case the key
		// sits further along; only then is the tombstone returned for reuse.
		int lastDeletedIndex = 0;
		boolean hasDeletedIndex = false;
		while (true) {
			if (values[slot] == sentinel) {
				if (!hasDeletedIndex) {
					lastDeletedIndex = slot;
					hasDeletedIndex = true;
				}
			}
			else if (values[slot] == null) {
				return hasDeletedIndex ? lastDeletedIndex : slot;
			}
			else if (keys[slot] == key) {
				return slot;
			}
			if (++slot >= capacity) {
				slot = 0;
			}
		}
	}
}
