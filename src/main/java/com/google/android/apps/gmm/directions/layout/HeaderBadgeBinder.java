/*
 * Wraps another binder's content in a full-width frame layout and lays a small text badge over it.
 * getLayout creates the WrapperModel on demand and binds its wrapped view model through the
 * contentBinder given to the constructor. It then adds a badge text view on a filled shape in the
 * ad badge background color, padded on both sides and showing the ADS string. Because the badge is
 * the frame's later child, the frame draws it above the content.
 */
package com.google.android.apps.gmm.directions.layout;

import android.graphics.Paint;
import android.graphics.Typeface;

import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.directions.model.WrapperModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.expression.LayoutNode;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

final class HeaderBadgeBinder extends ViewModelBinder<WrapperModel> {

  /**
   * A binding for the content being wrapped.
   */
  private final ViewModelBinder contentBinder;

  /**
   * The args go to the superclass unchanged, and contentBinder is kept for binding the wrapped
   * content in each getLayout call.
   */
  HeaderBadgeBinder(Object[] args, ViewModelBinder contentBinder) {
    super(args);
    this.contentBinder = contentBinder;
  }

  @Override
  protected final LayoutNode getLayout()
  {
    // The model is created only while the field is still null, from the raw class when the generic
    // type is parameterized.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (WrapperModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ViewModel wrappedViewModel = cachedViewModel.getWrapped();

    Node[] nodes = new Node[4];
    nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    Integer wrapContent = -2;
    nodes[1] = LayoutFactory.layoutHeight(wrapContent);
    // The content binds to the wrapped model rather than the WrapperModel itself, and comes first
    // so the badge follows it.
    nodes[2] = LayoutFactory.bindingWithSource(contentBinder, wrappedViewModel, new Node[0]);

    Node[] badgeNodes = new Node[10];
    badgeNodes[0] = LayoutFactory.layoutWidth(wrapContent);
    badgeNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    badgeNodes[2] = LayoutFactory.gravity(Integer.valueOf(8388661));

    // This color fills the shape built next. The shape's single DimensionValue takes the literal
    // branch because 2.0 is whole: 2 << 8 = 512, plus flag 1, gives 513.
    ColorValue2 badgeColor = AndroidResource.color(R.color.ad_badge_background_yellow);
    // Dimensions are encoded as value << 8 with unit flags in the low byte.
    DrawableValue badgeShape = DrawableFactory.shapeDrawable(ShapeFactory.createShapeSpec(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513), false,
        false, false, true), badgeColor, Paint.Style.FILL, null);
    // The same shape is passed both inside the argument array and as LargeScreenDrawable's second
    // argument.
    badgeNodes[3] = LayoutFactory.backgroundDrawable(new LargeScreenDrawable(new Object[] {badgeShape},
        badgeShape));

    badgeNodes[4] = LayoutFactory.textColor(AndroidResource.color(R.color.badge_foreground));
    // The one badge_padding dimension pads the text equally on start and end.
    badgeNodes[5] = LayoutFactory.paddingStart(AndroidResource.dimension(R.dimen.badge_padding));
    badgeNodes[6] = LayoutFactory.paddingEnd(AndroidResource.dimension(R.dimen.badge_padding));
    badgeNodes[7] = LayoutFactory.textSize(AndroidResource.dimension(R.dimen.default_badge_text_size));
    badgeNodes[8] = LayoutFactory.fontFamily(Typeface.SANS_SERIF);
    badgeNodes[9] = LayoutFactory.text(R.string.ADS);

    nodes[3] = LayoutFactory.textViewBinder(badgeNodes);

    return LayoutFactory.frameLayoutBinder(nodes);
  }
}
