/*
 * Builds three tables at construction, one each for the selected route, the second leg and
 * alternate routes. Each table maps a traffic type to a style, resolved through the factory from
 * TrafficStyles.normalStyles. Each getter answers from its table and falls back to that leg's
 * free-flow style for any type it lacks. Legend styles are not cached; each call resolves one
 * through styleFactory. createGenerator passes this table to the data provider, which builds the
 * generator.
 */
package com.google.android.apps.gmm.map.polyline;

import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.model.camera.LineStyle;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.decoration.RouteStyleKey;
import com.google.android.apps.gmm.map.decoration.TrafficStyles;
import com.google.maps.rendering.proto.LegendStyle;
import com.google.maps.routing.proto.TrafficType;

import java.util.EnumMap;
import java.util.Map;

public class DefaultTrafficStyleTable implements TrafficStyleTable {
    private final RenderContext alternateDefault;
    /**
     * An EnumMap keyed by traffic type, filled with exactly three entries: UNKNOWN_STYLE,
     * TRAFFIC_JAM and SLOWER_TRAFFIC.
     */
    private final Map<TrafficType, LineStyle> alternateStyles = new EnumMap(TrafficType.class);
    private final RenderContext freeflowDefault;
    private final Map<TrafficType, LineStyle> freeflowStyles = new EnumMap(TrafficType.class);
    private final LabelBitmapFactory styleFactory;
    private final RenderContext secondlegDefault;
    private final Map<TrafficType, LineStyle> secondlegStyles = new EnumMap(TrafficType.class);

    /**
     * All three legs follow one pattern. The free-flow style is stored under UNKNOWN_STYLE and
     * also kept as that leg's default. Jam and slower traffic get the heavy and medium styles.
     */
    DefaultTrafficStyleTable(LabelBitmapFactory labelBitmapFactory) {
        LineStyle freeflowStyle = labelBitmapFactory.getStyle(TrafficStyles.normalStyles.get(RouteStyleKey.SELECTED_FREEFLOW));
        this.freeflowStyles.put(TrafficType.UNKNOWN_STYLE, freeflowStyle);
        this.freeflowStyles.put(TrafficType.TRAFFIC_JAM, labelBitmapFactory.getStyle(TrafficStyles.normalStyles.get(RouteStyleKey.SELECTED_HEAVY_TRAFFIC)));
        this.freeflowStyles.put(TrafficType.SLOWER_TRAFFIC, labelBitmapFactory.getStyle(TrafficStyles.normalStyles.get(RouteStyleKey.SELECTED_MEDIUM_TRAFFIC)));
        this.freeflowDefault = freeflowStyle;
        LineStyle secondlegStyle = labelBitmapFactory.getStyle(TrafficStyles.normalStyles.get(RouteStyleKey.SECONDLEG_FREEFLOW));
        this.secondlegStyles.put(TrafficType.UNKNOWN_STYLE, secondlegStyle);
        this.secondlegStyles.put(TrafficType.TRAFFIC_JAM, labelBitmapFactory.getStyle(TrafficStyles.normalStyles.get(RouteStyleKey.SECONDLEG_HEAVY_TRAFFIC)));
        this.secondlegStyles.put(TrafficType.SLOWER_TRAFFIC, labelBitmapFactory.getStyle(TrafficStyles.normalStyles.get(RouteStyleKey.SECONDLEG_MEDIUM_TRAFFIC)));
        this.secondlegDefault = secondlegStyle;
        LineStyle alternateStyle = labelBitmapFactory.getStyle(TrafficStyles.normalStyles.get(RouteStyleKey.ALTERNATE_FREEFLOW));
        this.alternateStyles.put(TrafficType.UNKNOWN_STYLE, alternateStyle);
        this.alternateStyles.put(TrafficType.TRAFFIC_JAM, labelBitmapFactory.getStyle(TrafficStyles.normalStyles.get(RouteStyleKey.ALTERNATE_HEAVY_TRAFFIC)));
        this.alternateStyles.put(TrafficType.SLOWER_TRAFFIC, labelBitmapFactory.getStyle(TrafficStyles.normalStyles.get(RouteStyleKey.ALTERNATE_MEDIUM_TRAFFIC)));
        this.alternateDefault = alternateStyle;
        if (labelBitmapFactory == null) {
            throw new NullPointerException();
        }
        this.styleFactory = labelBitmapFactory;
    }

    @Override
    public final RenderContext getAlternateStyle(TrafficType traffic) {
        // Any type other than the three stored returns alternateDefault, the same free-flow style
        // stored under UNKNOWN_STYLE.
        return this.alternateStyles.containsKey(traffic) ? (RenderContext) this.alternateStyles.get(traffic) : this.alternateDefault;
    }

    @Override
    public final RenderContext getFreeflowStyle(TrafficType traffic) {
        return this.freeflowStyles.containsKey(traffic) ? (RenderContext) this.freeflowStyles.get(traffic) : this.freeflowDefault;
    }

    @Override
    public final RenderContext getLegendStyle(LegendStyle protoStyle) {
        // The undefined legend value gets the fixed JAMCIDENT_ON_ROUTE style. Every other value is
        // mapped through TrafficStyles.lookupStyle with false as its second argument.
        if (protoStyle == LegendStyle.LEGEND_STYLE_UNDEFINED) {
            return this.styleFactory.getStyle(TrafficStyles.normalStyles.get(RouteStyleKey.JAMCIDENT_ON_ROUTE));
        }
        return this.styleFactory.getStyle(TrafficStyles.lookupStyle(protoStyle, false));
    }

    @Override
    public final RenderContext getSecondlegStyle(TrafficType traffic) {
        return this.secondlegStyles.containsKey(traffic) ? (RenderContext) this.secondlegStyles.get(traffic) : this.secondlegDefault;
    }

    @Override
    public final PolylineGenerator createGenerator(DataProvider dataProvider) {
        return dataProvider.createGenerator(this);
    }
}
