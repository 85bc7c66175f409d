package com.google.android.apps.gmm.map.camera;

/**
 * Visits item and result pairs; isEmpty is the negation of isActive, and put forwards to visit.
 */
public interface Visitor<T, R>
{
    void visit(T item, R placement);

    boolean isActive();

    default boolean isEmpty() {
        return !isActive();
    }
    
    default void put(final T p0, final R p1) {
        visit(p0, p1);
    }
}
