/*
 * Presents a sequence of ValueIterators as one, moving to the next source whenever the current one
 * runs out.
 */
package com.google.android.libraries.performance.primes.graph.collect;

import java.util.Iterator;

public final class ChainedIterator<E> implements ValueIterator<E> {
	private ValueIterator<? extends E> current;
	private final Iterator<ValueIterator<? extends E>> iterators;

	public ChainedIterator(Iterator<ValueIterator<? extends E>> iterators) {
		this.iterators = iterators;
		current = iterators.hasNext() ? iterators.next() : null;
	}

	@Override
	public final boolean hasNext() {
		while (current != null && !current.hasNext()) {
			current = iterators.hasNext() ? iterators.next() : null;
		}
		return current != null;
	}

	@Override
	public final E next() {
		// Does not advance to another source, so hasNext must come first; once the chain ends,
		// current is null and this throws.
		return current.next();
	}	
}
