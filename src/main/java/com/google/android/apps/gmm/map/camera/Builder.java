package com.google.android.apps.gmm.map.camera;

import com.google.ag.df;

/**
 * Supplies an instance of its type parameter through get.
 */
public interface Builder<S extends df>
{
    S get();
}
