/*
 * Builds the declarative node tree for one action row bound to a CarActionItem. The row is a
 * full-width, fixed-height frame holding a plain icon, a tinted icon, a title, a trailing arrow
 * and a bottom-gravity empty layout, over a ripple background set chosen with the car's touchpad
 * flag. getLayout fills a fixed twelve-slot array in order, builds the child image and text views
 * from their own nested arrays first, and hands the whole array to the frame layout binder. Every
 * value taken from the item is read from one view model instance, created lazily the first time it
 * is needed and cached in the inherited cachedViewModel field.
 */
package com.google.android.apps.gmm.car.home.layout;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.ConditionalDrawable;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.destinations.api.CarActionItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder typed on CarActionItem; each lazy-creation block in getLayout casts the created instance
 * to this type.
 */
public final class CarArrowRowLayout extends ViewModelBinder<CarActionItem> {
  // 88dp and 50dp, packed as dimension values
  private static final DimensionValue largeDimen = new Dimension(!DoubleMath.isMathematicalInteger(88.0)
      ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529);
  /**
   * Same pattern: 50.0 is integral, so 12801 is used; this width is shared by both icon columns.
   */
  private static final DimensionValue smallDimen = new Dimension(!DoubleMath.isMathematicalInteger(50.0)
      ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801);

  @Override
  protected final PropertyNode getLayout() {
    // Twelve slots, filled 0 through 11; adding or removing a child means resizing this array, or
    // frameLayoutBinder receives a null slot.
    Node[] nodes = new Node[12];
    Integer matchParent = -1;
    nodes[0] = LayoutFactory.layoutWidth(matchParent);
    nodes[1] = LayoutFactory.layoutHeight((Sizeable) largeDimen);
    // Read once for the background choice; the focusable node below queries hasTouchpad again, so
    // both reflect its value at the time getLayout runs.
    Boolean focusNavigation = CarApiHolder.instance.hasTouchpad();
    // Four ripple backgrounds built with identical arguments except the color int: a day and night
    // pair for the touchpad case and another pair for the touch case.
    DrawableValue dayFocusBackground = CarIcons.rippleBackground(null, -1384273465, true, false);
    DrawableValue nightFocusBackground = CarIcons.rippleBackground(null, -1375731713, true, false);
    DayNightDrawable focusBackground = new DayNightDrawable(dayFocusBackground, nightFocusBackground);
    DrawableValue dayTouchBackground = CarIcons.rippleBackground(null, 385875968, true, false);
    DrawableValue nightTouchBackground = CarIcons.rippleBackground(null, 671088639, true, false);
    DayNightDrawable touchBackground = new DayNightDrawable(dayTouchBackground, nightTouchBackground);
    // Both day/night pairs are handed to ConditionalDrawable together with the touchpad flag, so
    // the choice between them is not made here.
    nodes[2] = LayoutFactory.backgroundDrawable(new ConditionalDrawable(focusNavigation, focusBackground, touchBackground));
    nodes[3] = LayoutFactory.focusable(Boolean.valueOf(CarApiHolder.instance.hasTouchpad()));
    // Lazy creation: resolves the binder's view-model type, unwraps a ParameterizedType to its raw
    // class, creates the instance and caches it; each later identical block finds it set and skips
    // creation.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CarActionItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[4] = VisualElements.visualElement(cachedViewModel.visualElementType());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CarActionItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[5] = LayoutFactory.viewModel(cachedViewModel.clickAction());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CarActionItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = cachedViewModel.ue3LoggingParams();
    // Logging parameters are attached to the frame itself under UE3_PARAMS, using the shared no-op
    // listener.
    nodes[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
        NoOpBindingListener.noOpListener);
    // The plain icon and the tinted icon have the same full height, smallDimen width and gravity,
    // and a FrameLayout stacks its children, so the two overlap in one column.
    Node[] iconNodes = new Node[5];
    iconNodes[0] = LayoutFactory.layoutHeight(matchParent);
    iconNodes[1] = LayoutFactory.layoutWidth((Sizeable) smallDimen);
    Integer startGravity = 8388627;
    iconNodes[2] = LayoutFactory.layoutGravity(startGravity);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CarActionItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconNodes[3] = LayoutFactory.src(cachedViewModel.icon());
    iconNodes[4] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    nodes[7] = LayoutFactory.imageViewBinder(iconNodes);
    Node[] tintedIconNodes = new Node[7];
    tintedIconNodes[0] = LayoutFactory.layoutHeight(matchParent);
    tintedIconNodes[1] = LayoutFactory.layoutWidth((Sizeable) smallDimen);
    tintedIconNodes[2] = LayoutFactory.layoutGravity(startGravity);
    // Only the tinted icon gets padding; 8.0 is integral, so the literal 2049 is used.
    tintedIconNodes[3] = LayoutFactory.padding((Object) new Dimension(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CarActionItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    tintedIconNodes[4] = LayoutFactory.src(cachedViewModel.tintedIcon());
    tintedIconNodes[5] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
    // The tinted icon always gets the one grey-white resource color, whatever the item supplies.
    tintedIconNodes[6] = LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    nodes[8] = LayoutFactory.imageViewBinder(tintedIconNodes);
    Node[] titleNodes = new Node[4];
    titleNodes[0] = LayoutFactory.gravity(startGravity);
    // The title spans the whole frame and is pushed past the icon column by a 66.0 start padding
    // (literal 16897), which exceeds the 50.0 icon width; changing either size needs the other
    // checked.
    titleNodes[1] = LayoutFactory.paddingStart(new Dimension(!DoubleMath.isMathematicalInteger(66.0)
        ? (DoubleMath.roundToInt(8448.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16897));
    titleNodes[2] = TextStyles.createTextStyle(CarStyles.roseStyle, CarSizes.size26Dp);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CarActionItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[3] = LayoutFactory.text(cachedViewModel.title());
    nodes[9] = LayoutFactory.textViewBinder(titleNodes);
    Node[] arrowNodes = new Node[4];
    // The arrow is sized by its own width and the full row height, and gets a gravity value
    // different from the icons and title.
    arrowNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    arrowNodes[1] = LayoutFactory.layoutHeight(matchParent);
    arrowNodes[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388629));
    // One arrow resource is tinted with a fixed day color and a fixed night color; SRC_IN keeps
    // the drawable's shape and replaces its colors with the tint.
    DrawableValue dayArrow = AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_arrow_right,
        new ColorValue(-12369085), PorterDuff.Mode.SRC_IN);
    DrawableValue nightArrow = AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_arrow_right,
        new ColorValue(-2171170), PorterDuff.Mode.SRC_IN);
    DayNightDrawable arrow = new DayNightDrawable(dayArrow, nightArrow);
    // LargeScreenDrawable receives the same arrow both inside its array and as its second
    // argument.
    arrowNodes[3] = LayoutFactory.src(new LargeScreenDrawable(new Object[]{arrow}, arrow));
    nodes[10] = LayoutFactory.imageViewBinder(arrowNodes);
    // Last child: an empty layout with gravity value 80, added after every visible child.
    nodes[11] = CarBindings.emptyLayout(LayoutFactory.layoutGravity(Integer.valueOf(80)));
    return LayoutFactory.frameLayoutBinder(nodes);
  }
}
