/*
 * Builds the declarative view tree for one car search result card, reading every bound value from
 * a SearchCardViewModel proxy. getLayout nests a focusable frame, holding an icon and a two-line
 * text column, inside a CardView with a divider below it. Model flags (showsDivider,
 * isHighlighted, usesSearchIcon) choose between paired property values through
 * LayoutBindings.conditional. Two static initializers prepare the shared view id and the two
 * packed vertical offsets before any layout is built.
 */
package com.google.android.apps.gmm.car.search.layout;

import android.graphics.PorterDuff;
import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.res.CarColors;
import com.google.android.apps.gmm.car.res.CarDimensions;
import com.google.android.apps.gmm.car.res.CarDividers;
import com.google.android.apps.gmm.car.res.CarDrawables;
import com.google.android.apps.gmm.car.res.CarTextAppearance;
import com.google.android.apps.gmm.car.res.CarViewProperty;
import com.google.android.apps.gmm.car.search.viewmodel.SearchCardViewModel;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutBindings;
import com.google.android.libraries.curvular.PropertyScope;
import com.google.android.libraries.curvular.ViewIdGenerator;
import com.google.android.libraries.curvular.ViewModelLayout;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.nodes.Element;
import com.google.android.libraries.curvular.nodes.LayoutNode;
import com.google.android.libraries.curvular.nodes.ViewNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.res.PackedDimension;
import com.google.android.libraries.curvular.res.TintedDrawables;
import com.google.android.libraries.curvular.v7support.CardViewProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SearchCardLayout2 extends ViewModelLayout<SearchCardViewModel> {
  /**
   * View id generated once per class load and shared by all instances. It is given to the icon
   * ImageView and is also named as the frame's focus center when the card is highlighted, so both
   * uses must see the same value.
   */
  private static final int padding;

  public SearchCardLayout2() {
  }

  static {
    padding = ViewIdGenerator.generate();
  }

  /** Returns the view model proxy, creating it from the layout's view model type on first use. */
  private SearchCardViewModel viewModel() {
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      // A parameterized view model type is reduced to its raw class, because the proxy is created
      // from a Class; a plain class type is passed through unchanged.
      cachedViewModel = (SearchCardViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return cachedViewModel;
  }

  @Override
  protected final LayoutNode getLayout() {
    // Three children for the CardView root: a conditional translation, the content frame and the
    // divider.
    Element[] layoutParts = new Element[3];

    // For an integral value v the packed expression yields v << 8 | 1, so 0.0 becomes 1; only a
    // non-integral value would take the rounding branch tagged with 17. When the divider is shown
    // the offset is zero, otherwise pressedStyle (packed from -4) applies.
    layoutParts[0] =  LayoutBindings.conditional(viewModel().showsDivider(),
      ViewProperties.translationY(new PackedDimension(!DoubleMath.isMathematicalInteger(0.0) ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1)),
      ViewProperties.translationY(pressedStyle)
    );

    Element[] contentParts = new Element[9];
    // Same switch as above, except that the non-divider case uses highlightStyle (packed from 4).
    contentParts[0] =  LayoutBindings.conditional(viewModel().showsDivider(),
      ViewProperties.translationY(new PackedDimension(!DoubleMath.isMathematicalInteger(0.0) ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1)),
      ViewProperties.translationY(highlightStyle)
    );
    // Highlighted and normal cards get different background colors, each pair holding one drawable
    // for day mode and one for night mode.
    contentParts[1] =  LayoutBindings.conditional(viewModel().isHighlighted(),
      ViewProperties.background(new DayNightDrawable(CarDrawables.colorDrawable(null, -1384273465, true, false), CarDrawables.colorDrawable(null, -1375731713, true, false))),
      ViewProperties.background(new DayNightDrawable(CarDrawables.colorDrawable(null, 385875968, true, false), CarDrawables.colorDrawable(null, 671088639, true, false)))
    );
    // When highlighted, the frame's focus center is the icon, reached through the shared id;
    // otherwise -1 is bound in its place.
    contentParts[2] =  LayoutBindings.conditional(viewModel().isHighlighted(),
      LayoutBindings.property(CarViewProperty.FOCUS_CENTER, padding, PropertyScope.DEFAULT),
      LayoutBindings.property(CarViewProperty.FOCUS_CENTER, -1, PropertyScope.DEFAULT)
    );
    contentParts[3] =  ViewProperties.focusable(true);
    contentParts[4] =  ViewProperties.onClick(viewModel().getClickHandler());
    contentParts[5] =  ViewBindings.of(viewModel().getViewBinding());
    // The UE3 logging params are read once and bound onto the frame as a view property.
    Ue3LoggingParams ue3LoggingParams = viewModel().getUe3Params();

    contentParts[6] =  LayoutBindings.property(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, PropertyScope.DEFAULT);

    Element[] leftPart = new Element[5];
    leftPart[0] =  ViewProperties.id(padding);
    leftPart[1] =  ViewProperties.width((Dimension) CarDimensions.ICON_WIDTH);
    // 16 is Gravity.CENTER_VERTICAL.
    leftPart[2] =  ViewProperties.gravity(16);
    // The icon is either a search glyph or a pin, each tinted with SRC_IN in a separate day color
    // and night color.
    leftPart[3] =  LayoutBindings.conditional(viewModel().usesSearchIcon(),
      ViewProperties.imageDrawable(new DayNightDrawable(TintedDrawables.tint(R.drawable.car_only_ic_search, new ColorValue(-12369085), PorterDuff.Mode.SRC_IN), TintedDrawables.tint(R.drawable.car_only_ic_search, new ColorValue(-2171170), PorterDuff.Mode.SRC_IN))),
      ViewProperties.imageDrawable(new DayNightDrawable(TintedDrawables.tint(R.drawable.car_only_ic_pin, new ColorValue(-12369085), PorterDuff.Mode.SRC_IN), TintedDrawables.tint(R.drawable.car_only_ic_pin, new ColorValue(-2171170), PorterDuff.Mode.SRC_IN)))
    );
    leftPart[4] =  ViewProperties.scaleType(ImageView.ScaleType.CENTER);

    contentParts[7] =  ViewProperties.imageView(leftPart);

    Element[] textPart = new Element[8];
    // Duplicating the parent state makes the text column follow the frame's pressed and focused
    // states.
    textPart[0] =  ViewProperties.duplicateParentState(true);
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
    textPart[1] =  ViewProperties.layoutWidth(-1);
    textPart[2] =  ViewProperties.layoutHeight(-2);
    textPart[3] =  ViewProperties.gravity(16);
    textPart[4] =  ViewProperties.marginStart(CarDimensions.ITEM_INSET);
    // The integral value 16.0 packs to 16 << 8 | 1 = 4097, which is the literal on the false
    // branch.
    textPart[5] =  ViewProperties.marginEnd(new PackedDimension(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097));
    // First text line: the title, single-line, in the primary text color and size.
    Element[] dayMode = new Element[3];
    dayMode[0] =  ViewProperties.singleLine(true);
    dayMode[1] =  CarTextAppearance.of(CarColors.PRIMARY_TEXT, CarDimensions.PRIMARY_TEXT_SIZE);
    dayMode[2] =  ViewProperties.text(viewModel().getTitle());

    textPart[6] =  ViewProperties.textView(dayMode);
    // Second text line: the subtitle, inset 16 from the start and drawn in the secondary text
    // color and size.
    Element[] nightMode = new Element[5];
    nightMode[0] =  ViewProperties.duplicateParentState(true);
    nightMode[1] =  ViewProperties.marginStart(new PackedDimension(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097));
    nightMode[2] =  ViewProperties.singleLine(true);
    nightMode[3] =  CarTextAppearance.of(CarColors.SECONDARY_TEXT, CarDimensions.SECONDARY_TEXT_SIZE);
    nightMode[4] =  ViewProperties.text(viewModel().getSubtitle());
    textPart[7] =  ViewProperties.textView(nightMode);
    contentParts[8] =  ViewProperties.linearLayout(textPart);

    layoutParts[1] =  new ViewNode(AdjustableFocusRippleCenterFrameLayout.class, contentParts);

    Element[] timePart = new Element[2];
    timePart[0] =  ViewProperties.marginStart(CarDimensions.ITEM_INSET);
    // The divider is visible only under the same flag that zeroes the offsets above.
    timePart[1] =  ViewProperties.visibility(viewModel().showsDivider());
    layoutParts[2] =  CarDividers.divider(timePart);

    return (new ViewNode(CardView.class, new Element[] {LayoutBindings.property(CardViewProperty.CARD_BACKGROUND_COLOR, CarColors.CARD_BACKGROUND, PropertyScope.DEFAULT)})).withChildren(new Element[] {layoutParts[0], layoutParts[1], layoutParts[2]});
  }

  static {
    // Java allows these fields to be assigned here, before their declarations below, inside a
    // static initializer. 4.0 packs to 4 << 8 | 1 = 1025, and -4.0 packs to -1024 | 1 = -1023.
    highlightStyle = new PackedDimension(!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025);
    pressedStyle = new PackedDimension(!DoubleMath.isMathematicalInteger(-4.0) ? (DoubleMath.roundToInt(-512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : -1023);
  }

  private static final PackedDimension highlightStyle;
  private static final PackedDimension pressedStyle;
}
