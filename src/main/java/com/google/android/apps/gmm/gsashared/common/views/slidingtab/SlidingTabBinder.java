/*
 * Applies bound attribute values to a SlidingTabView and its tab strip, and detaches the current
 * tab views and reattaches their view-model holders. handleWith dispatches on the token kind and
 * its ordinal, checks the view and value types, writes the value into a view or strip field, and
 * returns true only when it handled the pair. Some setters also call requestLayout, invalidate or
 * updateSelection so the change takes effect; others only store the field. Most dimension values
 * are resolved to pixels against the view before being stored.
 */
package com.google.android.apps.gmm.gsashared.common.views.slidingtab;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewBinderBase;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BoundView;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ResourceResolver;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.ColorValue2;

import javax.inject.Inject;

public final class SlidingTabBinder implements EventHandler {
    @Inject
    public SlidingTabBinder(SlidingTabHolder holder, SlidingTabModule module) {
    }

    /**
     * Returns true once a case stores the value. It returns false for a token of neither kind, an
     * unknown ordinal, a view that is not a SlidingTabView, or a value of the wrong type.
     */
    @Override
    public final boolean handleWith(ViewToken token, Object value, ViewProperties<?> properties) {
        View view = properties.view;
        if (token instanceof ViewAttribute) {
            switch (((ViewAttribute) token).ordinal()) {
                // Tab adapter
                case 106:
                    // Only a BindingContext2 value is accepted here; a null value is not, unlike
                    // the listener, color and drawable cases.
                    if (view instanceof SlidingTabView && value instanceof BindingContext2) {
                        BindingContext2 bindingContext = (BindingContext2) value;
                        SlidingTabView slidingTabView = (SlidingTabView) view;
                        ViewBinderBase binder = properties.spec;
                        // The context cache lives on the binder spec and is created lazily on
                        // first use, so every later adapter bound through the same spec reuses it.
                        if (binder.contextCache == null) {
                            binder.contextCache = binder.createContextCache();
                        }
                        slidingTabView.setAdapter(bindingContext.createAdapter(binder.contextCache));
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        if (token instanceof SlidingTabAttribute) {
            switch (((SlidingTabAttribute) token).ordinal()) {
                case 1:
                    // A null value is accepted and clears the listener field.
                    if (view instanceof SlidingTabView && (value == null || value instanceof OnTabSelectedListener)) {
                        SlidingTabView slidingTabView = (SlidingTabView) view;
                        slidingTabView.onTabSelectedListener = (OnTabSelectedListener) value;
                        return true;
                    }
                    break;
                case 4:
                    if (view instanceof SlidingTabView && value instanceof Boolean) {
                        boolean booleanValue = ((Boolean) value).booleanValue();
                        SlidingTabView slidingTabView = (SlidingTabView) view;
                        // Only stored on the strip; no layout or redraw is requested here, unlike
                        // case 8 which calls requestLayout.
                        slidingTabView.tabStrip.fullWidth = booleanValue;
                        return true;
                    }
                    break;
                case 2:
                    if (view instanceof SlidingTabView && (value == null || value instanceof ColorValue2)) {
                        ColorValue2 colorValue = (ColorValue2) value;
                        SlidingTabView slidingTabView = (SlidingTabView) view;
                        // The strip's colorizer gets a one-element array holding the resolved
                        // color, and invalidate follows because replacing the array alone does not
                        // redraw the strip.
                        int[] colors = {ResourceResolver.resolveColor(colorValue, slidingTabView)};
                        SlidingTabStrip tabStrip = slidingTabView.tabStrip;
                        tabStrip.colorizer.colors = colors;
                        tabStrip.invalidate();
                        return true;
                    }
                    break;
                case 3:
                    if (view instanceof SlidingTabView && (value == null || value instanceof DrawableValue)) {
                        DrawableValue drawableValue = (DrawableValue) value;
                        SlidingTabView slidingTabView = (SlidingTabView) view;
                        // A null DrawableValue clears the indicator drawable instead of failing;
                        // otherwise a new Drawable is created from the view's context on each
                        // bind.
                        Drawable drawable = drawableValue != null ? drawableValue.createDrawable(slidingTabView.context) : null;
                        slidingTabView.tabStrip.indicatorDrawable = drawable;
                        return true;
                    }
                    break;
                case 5:
                    if (view instanceof SlidingTabView && value instanceof Dimension) {
                        Dimension dimension = (Dimension) value;
                        SlidingTabView slidingTabView = (SlidingTabView) view;
                        // The height is stored in pixels, resolved from the dimension against this
                        // view.
                        int pixels = ResourceResolver.resolveDimension(dimension, slidingTabView);
                        slidingTabView.tabStrip.indicatorHeight = pixels;
                        return true;
                    }
                    break;
                case 10:
                    if (view instanceof SlidingTabView && value instanceof Dimension) {
                        Dimension dimension = (Dimension) value;
                        SlidingTabView slidingTabView = (SlidingTabView) view;
                        int pixels = ResourceResolver.resolveDimension(dimension, slidingTabView);
                        SlidingTabStrip tabStrip = slidingTabView.tabStrip;
                        // When isLargeScreen is set, this value goes to indicatorPaddingEnd, and
                        // otherwise to indicatorPaddingStart. Case 11 applies the mirror mapping,
                        // so changing one case without the other makes both paddings land on the
                        // same side.
                        if (tabStrip.isLargeScreen) {
                            tabStrip.indicatorPaddingEnd = pixels;
                        } else {
                            tabStrip.indicatorPaddingStart = pixels;
                        }
                        return true;
                    }
                    break;
                case 11:
                    if (view instanceof SlidingTabView && value instanceof Dimension) {
                        Dimension dimension = (Dimension) value;
                        SlidingTabView slidingTabView = (SlidingTabView) view;
                        int pixels = ResourceResolver.resolveDimension(dimension, slidingTabView);
                        SlidingTabStrip tabStrip = slidingTabView.tabStrip;
                        // Mirror of case 10: here isLargeScreen routes the value to
                        // indicatorPaddingStart, and otherwise it goes to indicatorPaddingEnd.
                        if (tabStrip.isLargeScreen) {
                            tabStrip.indicatorPaddingStart = pixels;
                        } else {
                            tabStrip.indicatorPaddingEnd = pixels;
                        }
                        return true;
                    }
                    break;
                case 9:
                    if (view instanceof SlidingTabView && value instanceof Dimension) {
                        Dimension dimension = (Dimension) value;
                        SlidingTabView slidingTabView = (SlidingTabView) view;
                        int pixels = ResourceResolver.resolveDimension(dimension, slidingTabView);
                        slidingTabView.tabStrip.indicatorMinWidth = pixels;
                        return true;
                    }
                    break;
                case 0:
                    if (view instanceof SlidingTabView && value instanceof Dimension) {
                        Dimension dimension = (Dimension) value;
                        SlidingTabView slidingTabView = (SlidingTabView) view;
                        // Unlike the other dimension cases, this one uses the Dimension's own
                        // getPixelOffset with the view's context instead of ResourceResolver, and
                        // it requests layout after storing the value.
                        slidingTabView.minTabOverflow = dimension.getPixelOffset(slidingTabView.getContext());
                        slidingTabView.requestLayout();
                        return true;
                    }
                    break;
                case 7:
                    if (view instanceof SlidingTabView && value instanceof Float) {
                        float scrollPosition = ((Float) value).floatValue();
                        SlidingTabView slidingTabView = (SlidingTabView) view;
                        // TabClickListener truncates this float to an int tab index, so 2.6 reads
                        // as tab 2. updateSelection must run after the field is written so the
                        // view acts on the new value.
                        slidingTabView.scrollPosition = scrollPosition;
                        slidingTabView.updateSelection();
                        return true;
                    }
                    break;
                case 6:
                    if (view instanceof SlidingTabView && value instanceof Dimension) {
                        Dimension dimension = (Dimension) value;
                        SlidingTabView slidingTabView = (SlidingTabView) view;
                        int pixels = ResourceResolver.resolveDimension(dimension, slidingTabView);
                        // The tab margin is stored without requestLayout, unlike the tabsFullWidth
                        // and minTabOverflow cases.
                        slidingTabView.tabMargin = pixels;
                        return true;
                    }
                    break;
                case 8:
                    if (view instanceof SlidingTabView && value instanceof Boolean) {
                        boolean booleanValue = ((Boolean) value).booleanValue();
                        SlidingTabView slidingTabView = (SlidingTabView) view;
                        // This flag is stored on the view itself, separate from the strip's
                        // fullWidth flag in case 4, and it is followed by requestLayout.
                        slidingTabView.tabsFullWidth = booleanValue;
                        slidingTabView.requestLayout();
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Handles only the adapter attribute. It detaches every tab view from the SlidingTabView, and
     * for each tab whose view_properties tag is a BoundView that yields a holder, it attaches that
     * holder through its own spec's holder attacher. It returns true even when there are no tabs,
     * and false for any other token or view.
     */
    @Override
    public final boolean handle(ViewToken token, ViewProperties<?> properties) {
        View view = properties.view;
        if (token instanceof ViewAttribute) {
            switch (((ViewAttribute) token).ordinal()) {
                // Tab adapter
                case 106:
                    if (view instanceof SlidingTabView) {
                        View[] views = ((SlidingTabView) view).detachTabs();
                        int length = views.length;
                        for (int i = 0; i < length; i++) {
                            View tab = views[i];
                            ViewBinderBase binder = properties.spec;
                            if (binder.contextCache == null) {
                                binder.contextCache = binder.createContextCache();
                            }
                            // Tabs without a BoundView tag, or whose createHolder returns null,
                            // are skipped rather than causing a failure.
                            ViewProperties tag = (ViewProperties) tab.getTag(R.id.view_properties);
                            BoundView boundView = tag instanceof BoundView ? (BoundView) tag : null;
                            ViewModelHolder holder = boundView != null ? boundView.createHolder() : null;
                            if (holder != null) {
                                ViewBinderBase holderBinder = holder.properties.spec;
                                // Like the context cache, the attacher is created lazily on the
                                // holder's spec and reused for every later tab sharing that spec.
                                if (holderBinder.holderAttacher == null) {
                                    holderBinder.holderAttacher = holderBinder.createHolderAttacher();
                                }
                                holderBinder.holderAttacher.attach(holder);
                            }
                        }
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return false;
    }
}
