/*
 * Random-access counterpart of TransformingList: get(i) reads index i of the backing list and
 * applies the function, and size is the backing list's size. Writes are rejected because
 * AbstractList's set and add are not overridden.
 */
package com.google.android.libraries.aplos.util;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class TransformingRandomAccessList<F, T> extends AbstractList<T> implements List<T>, RandomAccess {
    private final Function<? super F, ? extends T> function;
    private final List<F> list;

    public TransformingRandomAccessList(List<F> list, Function<? super F, ? extends T> function) {
        if (list == null) {
            throw new NullPointerException(String.format(String.valueOf((Object) null), EmptyArrays.EMPTY));
        }
        this.list = list;
        if (function == null) {
            throw new NullPointerException(String.format(String.valueOf((Object) null), EmptyArrays.EMPTY));
        }
        this.function = function;
    }

    public final T get(int i) {
        // The function runs on every call, and an out-of-range index throws from the backing list
        // before the function is reached.
        return this.function.apply(this.list.get(i));
    }

    public final int size() {
        return this.list.size();
    }
}
