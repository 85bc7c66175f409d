package com.google.android.apps.gmm.util.webimageview;

/** A WebImageListener under the name that some of its implementations use. */
public interface ImageLoadListener extends WebImageListener {}
