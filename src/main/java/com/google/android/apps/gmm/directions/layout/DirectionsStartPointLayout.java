/*
 * Builds the start-point edit text through the inherited buildLayout with a 5 dp start margin,
 * then adds a composite property that binds PLACEHOLDER and the directions_startpoint_textbox id
 * to it. Both methods can be overridden, and DirectionsStartPointExtendedLayout replaces both.
 */
package com.google.android.apps.gmm.directions.layout;

import static com.google.android.libraries.curvular.ViewProperties.*;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Layout class of Edit Text, to be used at start-point.
 */
public class DirectionsStartPointLayout extends DirectionsEditTextLayout {

  /**
   * It is public and static, so DirectionsStartPointExtendedLayout binds this same instance to its
   * own text box.
   */
  public static final Placeholder PLACEHOLDER = new Placeholder();

  /**
   * 5.0 is a whole number, so the margin is always the constant 1281 (5 << 8 | 1).
   */
  @Override
  protected PropertyNode getLayout() {
    // 5dp start margin, packed as a complex unit.
    PropertyContainer container =
        (PropertyNode) buildLayout(
            layoutMarginStart(
                new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                    ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1281)))
            .addAll(new Node[0]);
    // The cast relies on addAll returning a PropertyNode; if it returned another kind of
    // container, this would throw ClassCastException.
    return (PropertyNode) container
            .addAll(new Node[] {
              new CompositeProperty(new Node[] {
                  imageBinding(
                      PLACEHOLDER),
                      id(
                          R.id.directions_startpoint_textbox)})});
  }

  /**
   * Fills the small-padding slot with the inherited mediumPadding; the extended subclass puts its
   * own fixed value of 8 in its place.
   */
  @Override
  protected Dimension getPaddingSmallStyle() {
    return mediumPadding;
  }
}
