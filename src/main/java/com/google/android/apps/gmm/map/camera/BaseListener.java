/*
 * Base for listeners that need only accept; clear is fixed as a no-op that subclasses cannot
 * override.
 */
package com.google.android.apps.gmm.map.camera;

public abstract class BaseListener<T> implements Listener<T>
{
    @Override
    public final void clear() {
    }
}
