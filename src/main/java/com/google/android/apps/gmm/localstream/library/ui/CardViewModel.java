package com.google.android.apps.gmm.localstream.library.ui;

/**
 * The view model of one card or row of the local stream.
 */
public interface CardViewModel {}
