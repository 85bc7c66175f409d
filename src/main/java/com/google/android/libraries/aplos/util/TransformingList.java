/*
 * Presents a read-only sequential view of a backing list in which each element goes through a
 * function on every read. Iteration wraps the backing list's iterator in a
 * TransformingListIterator, which reads the public function field. Size comes straight from the
 * backing list, so changes to that list show through the view.
 */
package com.google.android.libraries.aplos.util;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformingList<F, T> extends AbstractSequentialList<T> implements List<T> {
    public final Function<? super F, ? extends T> function;
    private final List<F> list;

    public TransformingList(List<F> list, Function<? super F, ? extends T> function) {
        if (list == null) {
            // Both arguments are required, so a null list or function fails here instead of on
            // first access.
            throw new NullPointerException(String.format(String.valueOf((Object) null), EmptyArrays.EMPTY));
        }
        this.list = list;
        if (function == null) {
            throw new NullPointerException(String.format(String.valueOf((Object) null), EmptyArrays.EMPTY));
        }
        this.function = function;
    }

    public final ListIterator<T> listIterator(int i) {
        // AbstractSequentialList builds get and iteration on this iterator, so each access applies
        // the function again and no result is cached.
        return new TransformingListIterator(this, this.list.listIterator(i));
    }

    public final int size() {
        return this.list.size();
    }
}
