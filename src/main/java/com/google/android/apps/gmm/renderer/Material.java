package com.google.android.apps.gmm.renderer;

/** The render state a node draws with; nodes with the same material are drawn together. */
public interface Material {}
