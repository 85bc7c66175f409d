/*
 * Mutable holder of a growable item list and an index that starts at -1, which is never a valid
 * list position.
 */
package com.google.android.apps.gmm.map.camera;

import java.util.ArrayList;
import java.util.List;

public final class Bucket<T> {
    public final List<T> items;
    public int index;
    
    public Bucket() {
        this.items = new ArrayList<>();
        this.index = -1;
    }
}
