/*
 * Wraps a backing ListIterator so that next and previous return the owning TransformingList's
 * function applied to the backing element. Position queries pass straight through. Add, remove and
 * set each throw UnsupportedOperationException, which keeps the view read-only.
 */
package com.google.android.libraries.aplos.util;

import java.util.ListIterator;

final class TransformingListIterator implements ListIterator {
    private final TransformingList transformingList;
    private final ListIterator iterator;

    TransformingListIterator(TransformingList transformingList, ListIterator listIterator) {
        this.transformingList = transformingList;
        this.iterator = listIterator;
    }

    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    public final boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }

    public final Object next() {
        // The function is looked up on the owning list at each call. Any exception the backing
        // iterator throws past the end reaches the caller before the function runs.
        return this.transformingList.function.apply(this.iterator.next());
    }

    public final int nextIndex() {
        return this.iterator.nextIndex();
    }

    public final Object previous() {
        // Stepping backward applies the same function, so the index returned by previousIndex
        // before this call names the element being transformed.
        return this.transformingList.function.apply(this.iterator.previous());
    }

    public final int previousIndex() {
        return this.iterator.previousIndex();
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
