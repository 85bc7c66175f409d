package com.google.android.libraries.curvular.v7support;

import android.support.v7.widget.es;

/**
 * A RecyclerView scroll listener that view models hand to layouts for the ON_SCROLL_LISTENER
 * property; subclasses override the scroll and scroll-state callbacks.
 */
public abstract class ScrollListener extends OnScrollListener {}
