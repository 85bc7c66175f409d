package com.google.android.apps.gmm.map.camera;

/**
 * Consumer of values of type T that can also be cleared.
 */
public interface Listener<T>
{
    void accept(final T p0);
    
    void clear();
}
