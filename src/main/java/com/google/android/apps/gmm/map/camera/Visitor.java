package com.google.android.apps.gmm.map.camera;

public interface Visitor<T, R>
{
    boolean isEmpty();
    
    void put(final T p0, final R p1);
}
