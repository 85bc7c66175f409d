package com.google.android.libraries.curvular.v7support;

import android.support.v7.widget.es;

/**
 * {@link ScrollListener} under the name that some view models return it by: a RecyclerView scroll
 * listener for the ON_SCROLL_LISTENER property.
 */
public abstract class OnScrollListener extends es {}
