/*
 * Size-selection helpers for configurePreview. filterBySize keeps the sizes that
 * SizeEqualsPredicate accepts for an AspectRatio. chooseBestSize sorts by AreaComparator, reuses
 * filterBySize, applies MinWidthPredicate, and falls back in steps when nothing qualifies.
 */
package com.google.android.apps.gmm.photo.camera;

import android.hardware.Camera;

import com.google.common.c.cs;
import com.google.common.c.gy;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;

import java.util.List;

public final class CameraSizes {
    /** Keeps the sizes whose aspect ratio equals the given one, in their original order. */
    static ImmutableList<Camera.Size> filterBySize(AspectRatio aspectRatio, List<Camera.Size> list) {
        FluentIterable sizes;
        if (list instanceof FluentIterable) {
            sizes = (FluentIterable) list;
        } else {
            sizes = new cs(list, list);
        }
        SizeEqualsPredicate sizeEqualsPredicate = new SizeEqualsPredicate(aspectRatio);
        Iterable iterable = (Iterable) sizes;
        if (iterable == null) {
            throw new NullPointerException();
        }
        FluentIterable filtered = (FluentIterable) new gy(iterable, sizeEqualsPredicate);
        // An immutable copy, so later changes to list do not affect it; an empty input yields an
        // empty list.
        return ImmutableList.copyOf((Iterable) filtered);
    }

    /**
     * Picks the smallest size of the given aspect ratio that is at least {@code minWidth} wide; failing
     * that the largest size of that aspect ratio, and failing that the smallest size overall.
     */
    static Camera.Size chooseBestSize(AspectRatio aspectRatio, List<Camera.Size> list, int minWidth) {
        FluentIterable sizes;
        if (list instanceof FluentIterable) {
            sizes = (FluentIterable) list;
        } else {
            sizes = new cs(list, list);
        }
        AreaComparator areaComparator = new AreaComparator();
        // Ascending area order matters: filterBySize keeps it, so index 0 of wideSizes is the
        // smallest qualifying size and the last matching size is the largest.
        List sortedSizes = ImmutableList.sortedCopyOf(
                (Object) areaComparator instanceof Ordering ? (Ordering) (Object) areaComparator
                        : Ordering.from(areaComparator),
                (Iterable) sizes);
        List matchingSizes = filterBySize(aspectRatio, sortedSizes);
        FluentIterable matching;
        if (matchingSizes instanceof FluentIterable) {
            matching = (FluentIterable) matchingSizes;
        } else {
            matching = new cs(matchingSizes, matchingSizes);
        }
        MinWidthPredicate minWidthPredicate = new MinWidthPredicate(minWidth);
        Iterable iterable = (Iterable) matching;
        if (iterable == null) {
            throw new NullPointerException();
        }
        FluentIterable wideEnough = (FluentIterable) new gy(iterable, minWidthPredicate);
        List wideSizes = ImmutableList.copyOf((Iterable) wideEnough);
        // For example, if the matching sizes are 640x480 and 1920x1440, minWidth 1080 returns
        // 1920x1440 by the first branch and minWidth 2000 returns it by the second. An empty list
        // makes sortedSizes.get(0) throw IndexOutOfBoundsException.
        return !wideSizes.isEmpty() ? (Camera.Size) wideSizes.get(0)
                : !matchingSizes.isEmpty() ? (Camera.Size) Iterables.getLast(matchingSizes)
                        : (Camera.Size) sortedSizes.get(0);
    }
}
