/*
 * Builds card layouts for the curvular framework. card wraps its children in the internal card
 * layout alone. cardWithStrokeWidth also attaches a stroke color, a stroke width with a default, a
 * fixed elevation and a background color before appending the children. The stroke properties go
 * through the shared CardBinder, while the elevation and background go through CompatProperty with
 * a no-op listener.
 */
package com.google.android.apps.gmm.base.mod.components.card;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.converter.ValueConverter;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;
import f.meta.RuntimeMarker;

import java.math.RoundingMode;

/** Styles for cards. */
public final class CardStyles {

  /**
   * Shared by every stroke property built here; CardBinder keeps no fields, so one instance serves
   * all cards.
   */
  private static final EventHandler attributeBinder = new CardBinder(ValueConverter.INSTANCE);

  public static PropertyNode cardWithStrokeWidth(
      @RuntimeMarker Sizeable strokeWidth, Node... children) {
    // The first selection tests a literal null, so its choice between the grey stroke color and a
    // null color ignores caller input; the second selection uses the default width only when
    // strokeWidth is null. In both packed DimensionValues the tested value is integral, since
    // isMathematicalInteger(1.0) and isMathematicalInteger(0.0) are true, so each negated
    // condition is false and the constants 257 and 1 are used rather than the rounded expressions.
    // The style properties come before addAll(children).
    return LayoutFactory.styledGroup(
            R.layout.card_internal,
            Evaluators.selectExpression(
                Evaluators.isNull((Object) null),
                Evaluators.createExpression(CardAttribute.STROKE_COLOR, AndroidResource.cachedColor(R.color.google_grey300), attributeBinder),
                Evaluators.createExpression(CardAttribute.STROKE_COLOR, null, attributeBinder)),
            Evaluators.selectExpression(
                Evaluators.isNull(strokeWidth),
                // Default stroke width of 1, in the packed dimension format.
                Evaluators.createExpression(CardAttribute.STROKE_WIDTH, new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                    ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257), attributeBinder),
                Evaluators.createExpression(CardAttribute.STROKE_WIDTH, strokeWidth, attributeBinder)),
          // Elevation of 0, in the packed dimension format.
          Evaluators.createExpression(CompatProperty.CARD_ELEVATION, new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
              ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1), NoOpBindingListener.noOpListener),
          Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, AndroidResource.cachedColor(R.color.google_white), NoOpBindingListener.noOpListener)).addAll(children);
  }

  public static PropertyNode card(Node... children) {
    return LayoutFactory.styledGroup(R.layout.card_internal, children);
  }

  /**
   * Gives a plain card a stroke width through the same binder; CardBinder applies it only when the
   * bound value is a Dimension or an Integer.
   */
  public static <T extends ViewModel> Property<T> strokeWidth(Sizeable strokeWidth) {
    return Evaluators.createExpression(CardAttribute.STROKE_WIDTH, strokeWidth, attributeBinder);
  }
}
