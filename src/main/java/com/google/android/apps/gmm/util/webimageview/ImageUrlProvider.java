package com.google.android.apps.gmm.util.webimageview;

/** An ImageSource under the name that some of its implementations use. */
public interface ImageUrlProvider extends ImageSource {}
