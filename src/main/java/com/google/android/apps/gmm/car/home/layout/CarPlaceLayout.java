/*
 * Builds the node tree for a place row bound to a CarListItem. The row is a full-width,
 * fixed-height frame with touchpad-dependent ripple backgrounds, three image slots of the same
 * square size (plain icon, tinted icon, web photo) and a text column with a first line of title
 * plus trailing text and a subtitle below it. Each image slot carries a ConditionalNode keyed on
 * whether its own source is empty, so the item can fill any of them independently. getLayout fills
 * a twelve-slot array for the frame, building each nested array before storing its binder, and
 * returns the frame binder. The CarListItem view model is created lazily and cached in
 * cachedViewModel for all reads.
 */
package com.google.android.apps.gmm.car.home.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.ConditionalDrawable;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.destinations.api.CarListItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Shares its frame size, backgrounds and icon constants with the action-row binder, but adds a
 * photo slot and a two-line text column.
 */
public final class CarPlaceLayout extends ViewModelBinder<CarListItem> {
  // 88dp and 50dp, packed as dimension values
  private static final DimensionValue largeDimen = new Dimension(!DoubleMath.isMathematicalInteger(88.0)
      ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529);
  /**
   * 50.0 is integral, so 12801 is used; this one constant gives width and height to all three
   * image slots, keeping them the same square.
   */
  private static final DimensionValue smallDimen = new Dimension(!DoubleMath.isMathematicalInteger(50.0)
      ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801);

  @Override
  protected final PropertyNode getLayout() {
    // Twelve slots filled 0 through 11; a new child needs the array resized, or frameLayoutBinder
    // receives a null slot.
    Node[] nodes = new Node[12];
    nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodes[1] = LayoutFactory.layoutHeight((Sizeable) largeDimen);
    // Read once for the background choice; the focusable node below queries hasTouchpad again, so
    // both use its value at the time getLayout runs.
    Boolean focusNavigation = CarApiHolder.instance.hasTouchpad();
    // Day and night ripple pairs that differ only in their color int; the first pair is for the
    // touchpad case, the second for touch.
    DrawableValue dayFocusBackground = CarIcons.rippleBackground(null, -1384273465, true, false);
    DrawableValue nightFocusBackground = CarIcons.rippleBackground(null, -1375731713, true, false);
    DayNightDrawable focusBackground = new DayNightDrawable(dayFocusBackground, nightFocusBackground);
    DrawableValue dayTouchBackground = CarIcons.rippleBackground(null, 385875968, true, false);
    DrawableValue nightTouchBackground = CarIcons.rippleBackground(null, 671088639, true, false);
    DayNightDrawable touchBackground = new DayNightDrawable(dayTouchBackground, nightTouchBackground);
    // Both pairs go to ConditionalDrawable with the touchpad flag, so the choice between them is
    // not made here.
    nodes[2] = LayoutFactory.backgroundDrawable(new ConditionalDrawable(focusNavigation, focusBackground, touchBackground));
    nodes[3] = LayoutFactory.focusable(Boolean.valueOf(CarApiHolder.instance.hasTouchpad()));
    // Lazy creation: resolves the view-model type, unwraps a ParameterizedType to its raw class,
    // creates the instance and caches it; each later identical block finds it set.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CarListItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[4] = VisualElements.visualElement(cachedViewModel.visualElementType());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CarListItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[5] = LayoutFactory.viewModel(cachedViewModel.clickAction());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CarListItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = cachedViewModel.ue3LoggingParams();
    // Logging parameters go on the frame under UE3_PARAMS, using the shared no-op listener.
    nodes[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
        NoOpBindingListener.noOpListener);
    // Unlike the action row, the plain icon is a smallDimen square instead of full height, and it
    // carries a ConditionalNode.
    Node[] iconNodes = new Node[6];
    iconNodes[0] = LayoutFactory.layoutHeight((Sizeable) smallDimen);
    iconNodes[1] = LayoutFactory.layoutWidth((Sizeable) smallDimen);
    Integer startGravity = 8388627;
    iconNodes[2] = LayoutFactory.layoutGravity(startGravity);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CarListItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The emptiness flag, the constant true and an empty child array make up the ConditionalNode;
    // the tinted icon and the photo repeat this pattern, each keyed on its own source.
    Boolean iconEmpty = Evaluators.isEmpty3(cachedViewModel.icon());
    Node[] iconChildren = new Node[0];
    iconNodes[3] = new ConditionalNode(iconEmpty, true, iconChildren);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CarListItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The source node is added whether or not the icon is empty; what happens in the empty case
    // rests on the ConditionalNode above.
    iconNodes[4] = LayoutFactory.src(cachedViewModel.icon());
    iconNodes[5] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    nodes[7] = LayoutFactory.imageViewBinder(iconNodes);
    Node[] tintedIconNodes = new Node[8];
    tintedIconNodes[0] = LayoutFactory.layoutHeight((Sizeable) smallDimen);
    tintedIconNodes[1] = LayoutFactory.layoutWidth((Sizeable) smallDimen);
    tintedIconNodes[2] = LayoutFactory.layoutGravity(startGravity);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CarListItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean tintedIconEmpty = Evaluators.isEmpty3(cachedViewModel.tintedIcon());
    Node[] tintedIconChildren = new Node[0];
    tintedIconNodes[3] = new ConditionalNode(tintedIconEmpty, true, tintedIconChildren);
    // Only the tinted icon is padded: 8.0 is integral, so the literal 2049 is used.
    tintedIconNodes[4] = LayoutFactory.padding((Object) new Dimension(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CarListItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    tintedIconNodes[5] = LayoutFactory.src(cachedViewModel.tintedIcon());
    tintedIconNodes[6] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
    // Whatever the item supplies, the tinted icon always gets the one grey-white resource color.
    tintedIconNodes[7] = LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    nodes[8] = LayoutFactory.imageViewBinder(tintedIconNodes);
    Node[] photoNodes = new Node[6];
    photoNodes[0] = LayoutFactory.layoutHeight((Sizeable) smallDimen);
    photoNodes[1] = LayoutFactory.layoutWidth((Sizeable) smallDimen);
    photoNodes[2] = LayoutFactory.layoutGravity(startGravity);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CarListItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The photo slot keys on imageUrl emptiness and loads that URL through WebImageView, with
    // CENTER_CROP filling the square.
    Boolean photoEmpty = Evaluators.isEmpty3(cachedViewModel.imageUrl());
    Node[] photoChildren = new Node[0];
    photoNodes[3] = new ConditionalNode(photoEmpty, true, photoChildren);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CarListItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    photoNodes[4] = WebImageView.url(cachedViewModel.imageUrl());
    photoNodes[5] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    nodes[9] = WebImageView.webImageView(photoNodes);
    Node[] textColumnNodes = new Node[6];
    // One boxed true is reused for duplicateParentStateEnabled and singleLine; the first makes
    // each text view take its drawable state from its parent rather than its own.
    Boolean enabled = true;
    textColumnNodes[0] = LayoutFactory.duplicateParentStateEnabled(enabled);
    textColumnNodes[1] = LayoutFactory.orientation(Integer.valueOf(1));
    textColumnNodes[2] = LayoutFactory.gravity(Integer.valueOf(16));
    // The frame stacks its children, so the column is pushed past the 50.0 image slots by a 66.0
    // start padding (literal 16897) rather than laid out beside them.
    textColumnNodes[3] = LayoutFactory.paddingStart(new Dimension(!DoubleMath.isMathematicalInteger(66.0)
        ? (DoubleMath.roundToInt(8448.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16897));
    // The first line holds the title and the trailing text; its two text binders go into slots 3
    // and 4 once built.
    Node[] firstLineNodes = new Node[5];
    firstLineNodes[0] = LayoutFactory.duplicateParentStateEnabled(enabled);
    firstLineNodes[1] = LayoutFactory.orientation(Integer.valueOf(0));
    firstLineNodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    Node[] titleNodes = new Node[6];
    titleNodes[0] = LayoutFactory.duplicateParentStateEnabled(enabled);
    // Weight 1.0 lets the title take the width the trailing text leaves, singleLine keeps it to
    // one line, and its 8.0 end padding separates it from the trailing text.
    titleNodes[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    titleNodes[2] = LayoutFactory.paddingEnd(new Dimension(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    titleNodes[3] = LayoutFactory.singleLine(enabled);
    titleNodes[4] = TextStyles.createTextStyle(CarStyles.roseStyle, CarSizes.size26Dp);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CarListItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[5] = LayoutFactory.text(cachedViewModel.title());
    firstLineNodes[3] = LayoutFactory.textViewBinder(titleNodes);
    Node[] trailingNodes = new Node[6];
    trailingNodes[0] = LayoutFactory.duplicateParentStateEnabled(enabled);
    trailingNodes[1] = LayoutFactory.singleLine(enabled);
    // The trailing text uses gradientBlueStyle like the subtitle, while the title uses roseStyle;
    // its end padding is 16.0 (literal 4097).
    trailingNodes[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388613));
    trailingNodes[3] = LayoutFactory.paddingEnd(new Dimension(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    trailingNodes[4] = TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CarListItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    trailingNodes[5] = LayoutFactory.text(cachedViewModel.trailingText());
    firstLineNodes[4] = LayoutFactory.textViewBinder(trailingNodes);
    textColumnNodes[4] = LayoutFactory.linearLayoutBinder(firstLineNodes);
    // The subtitle shares the trailing text's style and is also kept to a single line.
    Node[] subtitleNodes = new Node[4];
    subtitleNodes[0] = LayoutFactory.duplicateParentStateEnabled(enabled);
    subtitleNodes[1] = LayoutFactory.singleLine(enabled);
    subtitleNodes[2] = TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CarListItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleNodes[3] = LayoutFactory.text(cachedViewModel.subtitle());
    textColumnNodes[5] = LayoutFactory.textViewBinder(subtitleNodes);
    // The column binder is stored only after both of its slots are filled.
    nodes[10] = LayoutFactory.linearLayoutBinder(textColumnNodes);
    // Last child: an empty layout with gravity value 80, added after every visible child.
    nodes[11] = CarBindings.emptyLayout(LayoutFactory.layoutGravity(Integer.valueOf(80)));
    return LayoutFactory.frameLayoutBinder(nodes);
  }
}
