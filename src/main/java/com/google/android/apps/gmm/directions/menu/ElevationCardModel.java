/*
 * Holds what a directions summary card needs to draw an elevation chart: the chart drawable
 * provider, fixed sizes and optional start and end labels. DirectionsListBuilder builds it through
 * create after working out an ElevationRange; buildModel turns the profile into formatted texts
 * and builds a drawable only when a range exists. Once built, the card's view layer reads the
 * interface getters, and selection callbacks move the chart's highlighted point and, if a listener
 * was given, report the index.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.res.Resources;

import com.google.android.apps.gmm.directions.model.DirectionsSummaryModel;
import com.google.android.apps.gmm.directions.views.ElevationChartDrawable;
import com.google.android.apps.gmm.directions.views.ElevationChartDrawableProvider;
import com.google.android.apps.gmm.directions.views.IndexChangeListener;
import com.google.android.apps.gmm.map.routing.trip.ElevationRange;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.collect.ImmutableList;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.routing.proto.ElevationProfile;
import com.google.maps.routing2.Origin;

import javax.annotation.Nullable;

public final class ElevationCardModel implements DirectionsSummaryModel {
    @Nullable
    private final ElevationChartDrawableProvider elevationModel;
    /**
     * Filled from the elevation view height dimension and returned from getMinWidth.
     */
    private final int height;
    private final boolean interactive;
    private final Boolean collapsed;
    /**
     * The create paths fill this from the chart top-margin dimension; the placeholder constructor
     * call passes 0.
     */
    private Integer maxLines;
    @Nullable
    private final CharSequence title;
    @Nullable
    private final CharSequence subtitle;
    @Nullable
    private final IndexChangeListener listener;
    /**
     * Constant 1.0 returned as the weight.
     */
    private final Float alpha;
    /**
     * Constant 0 returned as the minimum height.
     */
    private final Integer defaultValue = 0;

    /**
     * Package-private so that instances come only from the factory methods here or from
     * DirectionsListBuilder's placeholder.
     */
    ElevationCardModel(@Nullable ElevationChartDrawableProvider elevationModel, int height,
            int maxLines, boolean collapsed, @Nullable CharSequence title,
            @Nullable CharSequence subtitle,
            @Nullable IndexChangeListener listener,
            boolean interactive) {
        this.elevationModel = elevationModel;
        this.height = height;
        this.maxLines = maxLines;
        this.collapsed = collapsed;
        this.title = title;
        this.subtitle = subtitle;
        this.listener = listener;
        this.interactive = interactive;
        this.alpha = 1.0f;
    }

    /**
     * Variant with no index listener, so getColorText only moves the chart highlight.
     */
    public static ElevationCardModel create(Resources resources, DistanceFormatter formatter,
            ElevationProfile profile, @Nullable ElevationRange range,
            ImmutableList<Integer> etas) {
        return buildModel(
                resources.getDimensionPixelSize(R.dimen.directions_elevation_view_height),
                resources.getDimensionPixelSize(R.dimen.directions_elevation_chart_top_margin),
                formatter, profile, range, etas, null);
    }

    /**
     * Same as create, except that getColorText also sends each selected index to the given
     * listener.
     */
    public static ElevationCardModel createWithOverlay(Resources resources, DistanceFormatter formatter,
            ElevationProfile profile, @Nullable ElevationRange range,
            ImmutableList<Integer> etas, IndexChangeListener listener) {
        return buildModel(
                resources.getDimensionPixelSize(R.dimen.directions_elevation_view_height),
                resources.getDimensionPixelSize(R.dimen.directions_elevation_chart_top_margin),
                formatter, profile, range, etas, listener);
    }

    /**
     * Builds every text from the profile's Origin values, with defaults for null ones. Cards built
     * here are never enabled.
     */
    private static ElevationCardModel buildModel(int height, int maxLines, DistanceFormatter formatter,
            ElevationProfile profile, @Nullable ElevationRange range,
            ImmutableList<Integer> etas, @Nullable IndexChangeListener listener) {
        boolean collapsed = profile.collapsed;
        Origin origin = profile.startLabel;
        // The unit comes from the start label; an unknown unit number becomes REGIONAL before the
        // formatter picks the unit to show.
        DistanceUnit unit = DistanceUnit.forNumber((origin == null
                ? Origin.DEFAULT_INSTANCE : origin).unit);
        if (unit == null) {
            unit = DistanceUnit.REGIONAL;
        }
        DistanceUnit resolved = formatter.resolveUnits(unit);
        // Chart grid spacing: 100 metres when the shown unit is kilometres, otherwise the
        // formatter's hundred-yard length in metres.
        int intervalMeters = resolved == DistanceUnit.KILOMETERS
                ? 100 : DistanceFormatter.HUNDRED_YARDS_IN_METERS;
        Origin max = profile.maxElevation;
        CharSequence maxText = formatter.formatAbbreviatedProto(
                max == null ? Origin.DEFAULT_INSTANCE : max);
        Origin min = profile.minElevation;
        CharSequence minText = formatter.formatAbbreviatedProto(
                min == null ? Origin.DEFAULT_INSTANCE : min);
        ElevationChartDrawableProvider drawable = null;
        // Without a range there is nothing to scale the chart to, so no drawable is made.
        if (range != null) {
            drawable = new ElevationChartDrawableProvider(profile, range, etas,
                    intervalMeters, maxText, minText);
        }
        CharSequence title = null;
        // A collapsed profile gets no title or subtitle; both stay null.
        if (!collapsed) {
            Origin start = profile.startLabel;
            title = formatter.formatAbbreviatedProto(
                    start == null ? Origin.DEFAULT_INSTANCE : start);
        }
        CharSequence subtitle = null;
        if (!collapsed) {
            Origin end = profile.endLabel;
            subtitle = formatter.formatAbbreviatedProto(
                    end == null ? Origin.DEFAULT_INSTANCE : end);
        }
        return new ElevationCardModel(drawable, height, maxLines, collapsed, title, subtitle, listener, false);
    }

    @Override
    @Nullable
    public DrawableValue getIcon() {
        return elevationModel;
    }

    /**
     * isVisible returns collapsed and isSelected its inverse, so the two always disagree.
     */
    @Override
    public Boolean isVisible() {
        return collapsed;
    }

    @Override
    public Boolean isSelected() {
        return !collapsed;
    }

    @Override
    @Nullable
    public CharSequence getPrimaryText() {
        return title;
    }

    @Override
    @Nullable
    public CharSequence getSecondaryText() {
        return subtitle;
    }

    @Override
    public Integer getMinWidth() {
        return height;
    }

    @Override
    public Float getWeight() {
        return alpha;
    }

    @Override
    public Integer getMinHeight() {
        return defaultValue;
    }

    @Override
    public Integer getMaxLines() {
        return maxLines;
    }

    /**
     * Moves the chart's selected point to the index and redraws it. Unlike getColorText, it does
     * not tell the listener, and when no provider exists it does nothing at all.
     */
    @Override
    public void setIndex(int index) {
        ElevationChartDrawableProvider provider = elevationModel;
        if (provider != null) {
            ElevationChartDrawable drawable = provider.chart;
            if (drawable != null) {
                drawable.selectedPoint = drawable.getPointAt(index);
                drawable.invalidateSelf();
            }
            CurvularViews.unbind(this);
        }
    }

    /**
     * Selection entry that also reports the index to the optional listener. With no provider it
     * returns at once, without notifying the listener.
     */
    @Override
    public DefaultInstanceHolder getColorText(Integer integer) {
        ElevationChartDrawableProvider provider = elevationModel;
        if (provider == null) {
            return DefaultInstanceHolder.INSTANCE;
        }
        ElevationChartDrawable drawable = provider.chart;
        if (drawable != null) {
            drawable.selectedPoint = drawable.getPointAt(integer);
            drawable.invalidateSelf();
        }
        IndexChangeListener callback = listener;
        if (callback != null) {
            callback.onIndexChanged(integer);
        }
        CurvularViews.unbind(this);
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * False for every card from buildModel, true only for the placeholder.
     */
    @Override
    public Boolean isEnabled() {
        return interactive;
    }
}
