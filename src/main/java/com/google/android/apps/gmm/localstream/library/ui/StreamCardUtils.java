/*
 * Static helpers for stream cards: dimension constants, Curvular style builders for frames, cards
 * and items, and ImageModel factories that build models from place protos or copy them with a new
 * placeholder colour or load callback. The view-tree helpers match views by the exact layout class
 * stored in their R.id.view_properties tag, find the accessibility-focused view, and ask ancestors
 * to scroll a view on screen. Image helpers never modify their argument; each result is a new
 * ImageModel.
 */
package com.google.android.apps.gmm.localstream.library.ui;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.util.webimageview.BitmapLoadingOptions;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.gmm.util.webimageview.ImageLoadCallback;
import com.google.android.apps.gmm.util.webimageview.ImageSource;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;
import com.google.au.proto.PlaceEntity2;
import com.google.common.base.Function;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public final class StreamCardUtils {
    /** The padding of stream cards on the left and right of the stream, derived from the screen width. */
    public static final aw SCREEN_WIDTH_DIMENSION = new ScreenWidthDimension();

    public static final ag ZERO_DIMENSION = new ac(0);

    private static final ImageLoadCallback PLACEHOLDER_CALLBACK =
            new PlaceholderImageCallback();

    /** Returns a 20dp dimension. */
    public static aw getInnerPaddingDimension() {
        // 20.0 is whole, so the else branch yields 5121, which is (20 << 8) | 1. A new instance is
        // returned on every call.
        return new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
    }

    /** Returns a 16dp dimension. */
    public static aw getOuterPaddingDimension() {
        // Same encoding as above: (16 << 8) | 1 = 4097.
        return new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    }

    /** Creates a properly styled frame layout to get styling binder. */
    public static h_2 createStyle(m... nodes) {
        // Both SCREEN_WIDTH_DIMENSION arguments are one shared instance, which reruns its tablet
        // and width check each time it is resolved against a Context. The caller's nodes are
        // appended after these base properties.
        return v.e(
                v.t(SCREEN_WIDTH_DIMENSION),
                v.q(SCREEN_WIDTH_DIMENSION),
                v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-1)),
                v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey300)))
                .a(nodes);
    }

    /** Returns a base set of card properties. */
    public static h_2 createCardStyle(m... nodes) {
        // The card gets four fixed attributes: a white background, a corner radius packed as (8 <<
        // 8) | 1 = 2049, compat padding on, and corner-overlap prevention off.
        m[] cardProperties = new m[4];
        cardProperties[0] = cm.a(
                com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR,
                com.google.android.libraries.curvular.j.b_2.a(R.color.google_white),
                com.google.android.libraries.curvular.a_2.e);
        cardProperties[1] = cm.a(
                com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS,
                new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
                com.google.android.libraries.curvular.a_2.e);
        cardProperties[2] = cm.a(
                com.google.android.libraries.curvular.v7support.b_2.USE_COMPAT_PADDING,
                true,
                com.google.android.libraries.curvular.a_2.e);
        cardProperties[3] = cm.a(
                com.google.android.libraries.curvular.v7support.b_2.PREVENT_CORNER_OVERLAP,
                false,
                com.google.android.libraries.curvular.a_2.e);
        return new com.google.android.libraries.curvular.f.f_2(CardView.class, cardProperties)
                .a(nodes);
    }

    /** Returns a base set of stream item properties. */
    public static h_2 createItemStyle(m... nodes) {
        // Unlike createStyle, this passes -2 rather than -1 to v.r and uses the item card
        // background drawable instead of a grey colour.
        return v.e(
                v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-2)),
                v.b(Integer.valueOf(R.drawable.localstream_stream_item_card_background)))
                .a(nodes);
    }

    /** Returns an image model with a dark placeholder for the proto, or null if there is none. */
    @Nullable
    public static ImageModel createImageModelFromProto(@Nullable PlaceEntity2 placeEntity2) {
        // Returns null for a null entity or an empty locale. Otherwise the locale string fills the
        // slot that withDarkTint fills from url, the image type comes from ImageUrls.imageTypeFor,
        // and the placeholder is grey800.
        return placeEntity2 != null && !placeEntity2.locale.isEmpty()
                ? new ImageModel(
                placeEntity2.locale,
                ImageUrls.imageTypeFor(placeEntity2),
                com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800),
                250,
                true,
                null,
                new BitmapLoadingOptions())
                : null;
    }

    /** Returns an image model with a light placeholder for the proto, or null if there is none. */
    @Nullable
    public static ImageModel createLightImageModel(@Nullable PlaceEntity2 placeEntity2) {
        // Identical to createImageModelFromProto except for the grey300 placeholder.
        return placeEntity2 != null && !placeEntity2.locale.isEmpty()
                ? new ImageModel(
                placeEntity2.locale,
                ImageUrls.imageTypeFor(placeEntity2),
                com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey300),
                250,
                true,
                null,
                new BitmapLoadingOptions())
                : null;
    }

    /** Returns a copy of the image model with a dark placeholder color. */
    @Nullable
    public static ImageModel withDarkTint(@Nullable ImageModel imageModel) {
        // A null model and a model without a source both give null. Any other model has every
        // field carried over, and only the placeholder colour changes to grey800.
        if (imageModel != null) {
            ImageSource source = imageModel.source;
            if (source != null) {
                return new ImageModel(
                        imageModel.url,
                        source,
                        com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800),
                        imageModel.fadeDurationMs,
                        imageModel.fadeIn,
                        imageModel.loadCallback,
                        imageModel.loadingOptions);
            }
        }
        return null;
    }

    /** Creates an image model with the correct placeholder settings. */
    public static ImageModel createImageModel(String url, FifeImageMode fifeImageMode) {
        // Never returns null. The model has a grey300 placeholder, no load callback and new
        // loading options, like createLightImageModel but with the URL and mode given directly.
        return new ImageModel(
                url,
                fifeImageMode,
                com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey300),
                250,
                true,
                null,
                new BitmapLoadingOptions());
    }

    /**
     * Returns a copy of the image model with the given load callback, or a placeholder image model
     * when there is none.
     */
    public static ImageModel withCallback(
            @Nullable ImageModel imageModel,
            ImageLoadCallback loadCallback) {
        // A non-null model is copied with only its callback replaced. A null model yields a model
        // with no URL and the guide_no_image_blue drawable, and the given callback is not attached
        // to it.
        return imageModel != null
                ? new ImageModel(
                imageModel.url,
                imageModel.source,
                imageModel.placeholderColor,
                imageModel.fadeDurationMs,
                imageModel.fadeIn,
                loadCallback,
                imageModel.loadingOptions)
                : new ImageModel(
                null, FifeImageMode.FULLY_QUALIFIED, R.drawable.guide_no_image_blue);
    }

    /** Like {@link #withCallback}, with a callback that shows a placeholder image. */
    public static ImageModel withDefaultCallback(@Nullable ImageModel imageModel) {
        return withCallback(imageModel, PLACEHOLDER_CALLBACK);
    }

    /** Finds the first ancestor, or the view itself, bound with the given class, or null. */
    @Nullable
    public static View findAncestorWithClass(View view, Class<? extends bs<?>> clazz) {
        // The walk starts at the view itself and climbs one parent per pass. The class must equal
        // the bound layout's exact runtime class, so a subclass of clazz does not match. Views
        // without a ViewProperties tag are passed over, and reaching a parent that is not a View
        // ends the search with null.
        while (true) {
            cy childProperties = (cy) view.getTag(R.id.view_properties);
            if (childProperties instanceof ViewProperties
                    && clazz.equals(((ViewProperties<?>) childProperties).layout.getClass())) {
                return view;
            }
            ViewParent viewParent = view.getParent();
            if (!(viewParent instanceof View)) {
                return null;
            }
            view = (View) viewParent;
        }
    }

    /** Finds the view and the descendants bound with any of the given classes. */
    public static List<View> findDescendantsOfClasses(
            View view, Class<? extends bs<?>>... classes) {
        List<View> foundViews = new ArrayList<>();
        // Each view is added at most once, because the loop stops at the first class that matches.
        // The function returns null because only its side effect on foundViews is used.
        Function<cy, Object> checkClass =
                viewProperties -> {
                    if (viewProperties instanceof ViewProperties) {
                        for (Class<? extends bs<?>> clazz : classes) {
                            if (clazz.equals(((ViewProperties<?>) viewProperties).layout.getClass())) {
                                foundViews.add(viewProperties.g);
                                break;
                            }
                        }
                    }

                    return null;
                };
        cy properties = (cy) view.getTag(R.id.view_properties);
        // When the root is tagged, its bound view is checked first and the walk continues through
        // the children of properties.g. An untagged root is never added itself; only its children
        // are searched.
        if (properties != null) {
            checkClass.apply(properties);
            ViewProperties.forEachInChildren(properties.g, checkClass::apply);
        } else {
            ViewProperties.forEachInChildren(view, checkClass::apply);
        }
        return foundViews;
    }

    /**
     * Searches a view hierarchy starting at the given root for a view that has accessibility focus
     * and returns it.
     */
    @Nullable
    public static View findAccessibilityFocusedChild(View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return null;
        }
        if (view.isAccessibilityFocused()) {
            return view;
        }

        // The search is depth-first and pre-order: a parent is tested before its children, and the
        // first focused view in child order wins.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                View result = findAccessibilityFocusedChild(group.getChildAt(i));
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    public static void requestRectangleOnScreen(View view) {
        ViewParent parent = view.getParent();
        // The rectangle starts in the view's own coordinates and is re-expressed in each
        // ancestor's coordinates as the loop climbs.
        Rect childRectangle = new Rect(0, 0, view.getWidth(), view.getHeight());
        // The loop stops when a parent returns true from requestChildRectangleOnScreen or when the
        // next parent is not a View.
        while (parent instanceof View
                && !parent.requestChildRectangleOnScreen(view, childRectangle, false)) {
            // Adding the child's position minus its scroll moves the rectangle into the parent's
            // space. For example, a view at left 10, top 50 with no scroll turns (0, 0, w, h) into
            // (10, 50, 10 + w, 50 + h), and that parent then becomes view for the next round.
            childRectangle.offset(view.getLeft() - view.getScrollX(), view.getTop() - view.getScrollY());
            parent = (view = (View) parent).getParent();
        }
    }

    public static TimeInterpolator reverseInterpolator(TimeInterpolator interpolator) {
        // Evaluates the original interpolator at the mirrored input. Input 0.25 reads it at 0.75,
        // so the curve runs from its end value back to its start value.
        return input -> interpolator.getInterpolation(1.0f - input);
    }
}
