/*
 * Strategy for locating one view inside a given group, and can be chained through
 * ChainedViewFinder.
 */
package com.google.android.apps.gmm.home.views;

import android.view.View;
import android.view.ViewGroup;

import f.meta.a_2;

public interface ViewFinder {
   @a_2
   View findView(ViewGroup group);
}
