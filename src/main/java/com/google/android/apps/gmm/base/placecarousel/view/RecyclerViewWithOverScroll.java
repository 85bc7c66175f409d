package com.google.android.apps.gmm.base.placecarousel.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.google.android.apps.gmm.base.placecarousel.model.PlaceCarouselModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.node.DeferredProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

/**
 * A RecyclerView that runs an associated runnable when a swipe would scroll it past its start.
 * The check is made when the touch ends or is cancelled.
 */
public class RecyclerViewWithOverScroll extends RecyclerView {

    /**
     * Set by OverScrollCallbackBinder on each bind and cleared on any visibility change. While it
     * is null, a swipe past the start does nothing.
     */
    public Runnable onOverScroll;

    public RecyclerViewWithOverScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ALWAYS lets the edge effect show even when the content is too short to scroll.
        setOverScrollMode(OVER_SCROLL_ALWAYS);
        // The listener only watches touches. Its onInterceptTouchEvent always returns false, so
        // scrolling behaves as usual.
        addOnItemTouchListener(new OverScrollTouchListener(this));
    }

    /**
     * Creates a view node for RecyclerViewWithOverScroll.
     */
    public static PropertyNode createRenderer(Node... children) {
        return new ViewTypeNode(RecyclerViewWithOverScroll.class, children);
    }

    /**
     * Creates a binder for the overscroll action of RecyclerViewWithOverScroll.
     */
    public static DeferredProperty<PlaceCarouselModel> createBinder(
            DefaultInstanceHolder source) {
        return new OverScrollBinder(source);
    }
}
