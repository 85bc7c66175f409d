package com.google.android.apps.gmm.map.camera;

import java.util.List;

/**
 * Collects buckets of T, copies all items into a list, compares lists and gives each item a string
 * key.
 */
public interface Sorter<T>
{
    void addAllTo(final List<? super T> p0);
    
    void addBucket(final Bucket<T> p0);
    
    int compare(final List<? extends T> p0, final List<? super T> p1);
    
    @f.a.a_2
    String keyOf(final T p0);
}
