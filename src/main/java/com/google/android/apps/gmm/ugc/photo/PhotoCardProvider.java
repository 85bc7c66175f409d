package com.google.android.apps.gmm.ugc.photo;

/**
 * Abstract dagger.a.c_2 specialization for VcXmlReader with no members of its own.
 */
public abstract class PhotoCardProvider extends dagger.a.c_2<VcXmlReader> {}
