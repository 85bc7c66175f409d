// Stand-in for the protocol-buffer runtime: the list behind every repeated field, changeable
// until frozen.
package com.google.ag;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Keeps its elements in one ArrayList; set, add and remove throw UnsupportedOperationException
 * once b() has frozen it.
 */
abstract class AbstractProtobufList<E> extends AbstractList<E> implements ce<E>, RandomAccess {
    final ArrayList<E> elements;
    private boolean modifiable = true;

    AbstractProtobufList(ArrayList<E> elements) {
        this.elements = elements;
    }

    @Override
    public final boolean a() {
        return modifiable;
    }

    @Override
    public final void b() {
        modifiable = false;
    }

    final void ensureModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E set(int index, E element) {
        ensureModifiable();
        return elements.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        ensureModifiable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public E remove(int index) {
        ensureModifiable();
        modCount++;
        return elements.remove(index);
    }
}
