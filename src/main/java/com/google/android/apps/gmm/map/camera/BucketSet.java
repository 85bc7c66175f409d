package com.google.android.apps.gmm.map.camera;

import com.google.common.c.gb;

/**
 * Abstract pair of primary and secondary collections of bucket items.
 */
public abstract class BucketSet
{
    public abstract gb<BucketItem> getPrimary();
    
    public abstract gb<BucketItem> getSecondary();
}
