package com.google.android.apps.gmm.util.webimageview;

/** A WebImageListener under the name that some listeners use. */
public interface ImageLoadCallback extends WebImageListener {}
