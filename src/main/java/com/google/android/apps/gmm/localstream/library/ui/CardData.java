package com.google.android.apps.gmm.localstream.library.ui;

/**
 * The data shown by one card of the local stream.
 */
public interface CardData {}
