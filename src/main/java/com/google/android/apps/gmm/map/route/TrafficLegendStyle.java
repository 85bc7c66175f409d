/*
 * Turns a traffic legend proto into a display style for a route segment. The proto's style number
 * selects a primary and a secondary rendering style and a priority. Sub-flags on the legend item
 * decide whether the segment is dashed and whether it is highlighted. A legend without its item
 * flag falls back to a shared default of medium traffic at normal priority.
 */
package com.google.android.apps.gmm.map.route;

import com.google.android.apps.gmm.map.decoration.RouteStyleKey;
import com.google.android.apps.gmm.map.decoration.TrafficStyles;
import com.google.maps.rendering.style.LegendStyle;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.style.TrafficPriority;
import com.google.maps.routing.directions.LegendProto;
import com.google.maps.routing.directions.LegendStyleProto;

/**
 * Specifies details of how to display traffic along a route.
 */
public final class TrafficLegendStyle {

  /**
   * Looked up with the secondary flag false; in the default style this comes from the normal style
   * table.
   */
  public final RouteStep2 primaryStyle;

  /**
   * Looked up with the secondary flag true; in the default style this comes from the dark style
   * table.
   */
  public final RouteStep2 secondaryStyle;

  /**
   * Is this rendered in dashes?
   */
  public final boolean isDashed;

  /**
   * Is this highlighted?
   */
  public final boolean isHighlighted;

  /**
   * Priority of this traffic information. To see the values, look at {@link TrafficPriority}.
   */
  public final int priority;

  /** Default style. */
  private static final TrafficLegendStyle DEFAULT_STYLE =
      new TrafficLegendStyle(
          TrafficStyles.normalStyles.get(RouteStyleKey.SELECTED_MEDIUM_TRAFFIC),
          TrafficStyles.darkStyles.get(RouteStyleKey.SELECTED_MEDIUM_TRAFFIC),
          TrafficPriority.NORMAL);

  /**
   * Picks the style for a legend proto.
   */
  public static TrafficLegendStyle fromProto(LegendProto legend) {
    // Only bit 4 marks the legend item as present; any other flag value returns the shared
    // default.
    if ((legend.flags & 4) == 4) {
      LegendStyleProto itemProto = legend.legend == null ? LegendStyleProto.DEFAULT_INSTANCE
          : legend.legend;

      // Unknown style numbers become LEGEND_STYLE_UNDEFINED, so lookup and comparison always get a
      // non-null key.
      LegendStyle priStyleKey = LegendStyle.forNumber(itemProto.style);
      if (priStyleKey == null) {
        priStyleKey = LegendStyle.LEGEND_STYLE_UNDEFINED;
      }

      RouteStep2 primaryStyle = TrafficStyles.lookupStyle(priStyleKey, false);
      RouteStep2 secondaryStyle = TrafficStyles.lookupStyle(priStyleKey, true);

      // Jamcident and road-closure styles get high priority; every other style, including
      // undefined, gets normal priority.
      int priority = priStyleKey == LegendStyle.LEGEND_STYLE_JAMCIDENT ||
          priStyleKey == LegendStyle.LEGEND_STYLE_ROAD_CLOSURE ?
          TrafficPriority.HIGH : TrafficPriority.NORMAL;

      boolean dashed = false;
      boolean withHighlight = false;
      // Dashing needs both bit 2 on the item and a defined primaryStyle value. These keys are only
      // tested and are not stored in the result.
      if ((itemProto.flags & 2) == 2) {
        LegendStyle secStyleKey = LegendStyle.forNumber(itemProto.primaryStyle);
        if (secStyleKey == null) {
          secStyleKey = LegendStyle.LEGEND_STYLE_UNDEFINED;
        }

        if (secStyleKey != LegendStyle.LEGEND_STYLE_UNDEFINED) {
          dashed = true;
          // Highlighting is checked only inside the dashed branch, so a highlighted style is
          // always also dashed.
          if ((itemProto.flags & 4) == 4) {
            LegendStyle highStyleKey = LegendStyle.forNumber(itemProto.secondaryStyle);
            if (highStyleKey == null) {
              highStyleKey = LegendStyle.LEGEND_STYLE_UNDEFINED;
            }

            if (highStyleKey != LegendStyle.LEGEND_STYLE_UNDEFINED) {
              withHighlight = true;
            }
          }
        }
      }

      // Each branch passes the same values the flags already hold; the result depends only on
      // dashed and withHighlight.
      if (dashed) {
        if (withHighlight) {
          return new TrafficLegendStyle(primaryStyle, secondaryStyle, dashed, withHighlight,
              priority);
        } else {
          return new TrafficLegendStyle(primaryStyle, secondaryStyle, dashed, false, priority);
        }
      } else {
        return new TrafficLegendStyle(primaryStyle, secondaryStyle, priority);
      }
    } else {
      return DEFAULT_STYLE;
    }
  }

  /**
   * Is this legend style supported?
   */
  public static boolean isSupported(LegendStyleProto legend) {
    // An unknown number is checked as LEGEND_STYLE_UNDEFINED, so it counts as supported only if
    // that key is registered.
    LegendStyle styleKey = LegendStyle.forNumber(legend.style);
    if (styleKey == null) {
      styleKey = LegendStyle.LEGEND_STYLE_UNDEFINED;
    }

    return TrafficStyles.legendStyleKeys.containsKey(styleKey);
  }

  /**
   * Builds a plain style that is neither dashed nor highlighted.
   */
  private TrafficLegendStyle(RouteStep2 primaryStyle,
      RouteStep2 secondaryStyle,
      int priority) {
    this(primaryStyle,
        secondaryStyle,
        false,  // dashed
        false,  // highlighted
        priority);
  }

  private TrafficLegendStyle(RouteStep2 primaryStyle,
      RouteStep2 secondaryStyle,
      boolean dashed,
      boolean highlighted,
      int priority) {
    this.primaryStyle = primaryStyle;
    this.secondaryStyle = secondaryStyle;
    this.isDashed = dashed;
    this.isHighlighted = highlighted;
    this.priority = priority;
  }
}
