/*
 * Declares one alias-setting row bound to an AliasSettingItem. The row is a padded block with a
 * place icon beside the address and an optional subtitle, followed by an end-aligned bar of two
 * action buttons. getLayout reads the address, subtitle, enabled flag and the two IndexedItem
 * actions from a lazily created cached view model. Each button is an AliasSettingHeaderLayout
 * bound to its action item. buildButtonLayout wraps each button in a frame whose pre-draw hook
 * calls expandTouchArea through TouchDelegateExpander, so a tap anywhere in the frame's height
 * reaches the button.
 */
package com.google.android.apps.gmm.personalplaces.aliassetting.layout;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.personalplaces.aliassetting.viewmodel.AliasSettingItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorResource;
import com.google.android.libraries.curvular.drawable.CompositeDimension;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.ScaledDimension;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.LayoutBinding;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class AliasSettingRowLayout extends ViewModelBinder<AliasSettingItem> {
   // 24dp as a packed dimension value
   private static final DimensionValue LARGE_PADDING = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
         ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
   // 20dp as a packed dimension value
   private static final DimensionValue MEDIUM_PADDING = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
         ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
   // 8dp as a packed dimension value
   private static final DimensionValue SMALL_PADDING = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
         ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
   // 36dp as a packed dimension value
   public static final DimensionValue LARGE_MARGIN = new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
         ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217);
   /**
    * Both ids are taken from IdGenerator once, at class load, and are the same for every row built
    * from this layout. FIRST_VIEW_ID goes to the secondary button and SECOND_VIEW_ID to the
    * primary one.
    */
   private static final int FIRST_VIEW_ID = IdGenerator.generateId();
   private static final int SECOND_VIEW_ID = IdGenerator.generateId();

   @Override
   protected final PropertyNode getLayout() {
      // The five slots hold width, height, orientation, the content block and the button bar.
      Node[] rowNodes = new Node[5];
      // -1 is match-parent, so the row spans the full width of its container while its height
      // wraps its content.
      rowNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
      Integer wrapContent = -2;
      rowNodes[1] = LayoutFactory.layoutHeight(wrapContent);
      Integer vertical = 1;
      rowNodes[2] = LayoutFactory.orientation(vertical);
      Node[] contentNodes = new Node[7];
      contentNodes[0] = LayoutFactory.orientation(vertical);
      // The block has 24dp padding on both sides, 20dp above the address and 24dp below the
      // subtitle.
      contentNodes[1] = LayoutFactory.paddingStart(LARGE_PADDING);
      contentNodes[2] = LayoutFactory.paddingEnd(LARGE_PADDING);
      contentNodes[3] = LayoutFactory.paddingTop(MEDIUM_PADDING);
      contentNodes[4] = LayoutFactory.paddingBottom(LARGE_PADDING);
      Node[] addressRowNodes = new Node[3];
      Integer horizontal = 0;
      // Orientation 0 is horizontal, which puts the icon and the address side by side.
      addressRowNodes[0] = LayoutFactory.orientation(horizontal);
      Node[] iconNodes = new Node[2];
      Integer centerVertical = 16;
      // The icon and the address both use gravity 16 (center vertical), so they share a common
      // center line.
      iconNodes[0] = LayoutFactory.layoutGravity(centerVertical);
      iconNodes[1] = LayoutFactory.src(R.drawable.quantum_ic_place_grey600_24);
      addressRowNodes[1] = LayoutFactory.imageViewBinder(iconNodes);
      Node[] addressNodes = new Node[5];
      addressNodes[0] = LayoutFactory.layoutGravity(centerVertical);
      addressNodes[1] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
      addressNodes[2] = Typography.subheadStyle();
      addressNodes[3] = Typography.black54Color();
      // Lazily creates the view model instance for this layout's type.
      if(cachedViewModel == null) {
         // This guard runs before each view model read; only the first guard to run creates the
         // instance, using the raw class when the resolved type is parameterized.
         Type type = resolveViewModelType();
         cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      addressNodes[4] = LayoutFactory.text(cachedViewModel.getAddress());
      addressRowNodes[2] = LayoutFactory.textViewBinder(addressNodes);
      contentNodes[5] = LayoutFactory.linearLayoutBinder(addressRowNodes);
      Node[] subtitleNodes = new Node[5];
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // visibilityToggleGone ties the subtitle view's visibility to whether getSubtitle() has a
      // value.
      subtitleNodes[0] = LayoutFactory.visibilityToggleGone(Evaluators.hasValue(cachedViewModel.getSubtitle()));
      // The same two-element array, holding mediumSize and spacingSmall, is passed as both
      // CompositeDimension arguments.
      Dimension[] subtitleMargins = {Dimensions.mediumSize(), Dimensions.spacingSmall()};
      subtitleNodes[1] = LayoutFactory.layoutMarginTop(new CompositeDimension(subtitleMargins, subtitleMargins));
      subtitleNodes[2] = Typography.subheadStyle();
      subtitleNodes[3] = Typography.black54Color();
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      subtitleNodes[4] = LayoutFactory.text(cachedViewModel.getSubtitle());
      contentNodes[6] = LayoutFactory.textViewBinder(subtitleNodes);
      rowNodes[3] = LayoutFactory.linearLayoutBinder(contentNodes);
      Node[] buttonBarNodes = new Node[9];
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The visibility of the whole button bar follows Evaluators.hasValue applied to isEnabled(),
      // so both buttons share one toggle.
      buttonBarNodes[0] = LayoutFactory.visibilityToggleGone(Evaluators.hasValue(cachedViewModel.isEnabled()));
      buttonBarNodes[1] = LayoutFactory.orientation(horizontal);
      buttonBarNodes[2] = LayoutFactory.layoutHeight(wrapContent);
      buttonBarNodes[3] = LayoutFactory.layoutWidth(wrapContent);
      Integer end = 8388613;
      // End is set both as layout gravity, which places the bar at the row's trailing edge, and as
      // gravity, which moves the buttons to the bar's end.
      buttonBarNodes[4] = LayoutFactory.layoutGravity(end);
      buttonBarNodes[5] = LayoutFactory.gravity(end);
      DimensionValue barMargin = SMALL_PADDING;
      // The bar margin is SMALL_PADDING (8dp) with a scale of 3.0. The object array and the two
      // separate arguments carry the same pair.
      Float barMarginScale = 3.0F;
      buttonBarNodes[6] = LayoutFactory.layoutMargin(
            new ScaledDimension(new Object[]{barMargin, barMarginScale}, barMargin, barMarginScale));
      // Each button gets a fresh AliasSettingHeaderLayout. bindingWithSourceAndDefault combines
      // that layout, the action item as its source, and the extra nodes that set this button's id,
      // style and colors.
      AliasSettingHeaderLayout secondaryButtonLayout = new AliasSettingHeaderLayout();
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      IndexedItem secondaryAction = cachedViewModel.getSecondaryAction();
      Node[] secondaryButtonNodes = new Node[5];
      secondaryButtonNodes[0] = LayoutFactory.id(Integer.valueOf(FIRST_VIEW_ID));
      secondaryButtonNodes[1] = Typography.iconColorAttribute();
      secondaryButtonNodes[2] = LayoutFactory.style(android.R.attr.borderlessButtonStyle);
      DimensionValue secondaryMargin = SMALL_PADDING;
      // Half-scaled 8dp margins sit on the facing sides: margin end on the secondary button and
      // margin start on the primary one.
      Float halfScale = 0.5F;
      secondaryButtonNodes[3] = LayoutFactory.layoutMarginEnd(
            new ScaledDimension(new Object[]{secondaryMargin, halfScale}, secondaryMargin, halfScale));
      secondaryButtonNodes[4] = LayoutFactory.textColor(ColorResource.of(R.color.qu_google_blue_500));
      buttonBarNodes[7] = buildButtonLayout(
            LayoutFactory.bindingWithSourceAndDefault(secondaryButtonLayout, secondaryAction, secondaryButtonNodes));
      AliasSettingHeaderLayout primaryButtonLayout = new AliasSettingHeaderLayout();
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      IndexedItem primaryAction = cachedViewModel.getPrimaryAction();
      Node[] primaryButtonNodes = new Node[4];
      primaryButtonNodes[0] = LayoutFactory.id(Integer.valueOf(SECOND_VIEW_ID));
      // The primary button gets the quantum flat blue background and grey1000 text, while the
      // secondary button keeps the borderless style and blue text.
      primaryButtonNodes[1] = LayoutFactory.backgroundDrawable(Typography.quantumFlatBlueButtonBackground());
      DimensionValue primaryMargin = SMALL_PADDING;
      primaryButtonNodes[2] = LayoutFactory.layoutMarginStart(
            new ScaledDimension(new Object[]{primaryMargin, halfScale}, primaryMargin, halfScale));
      primaryButtonNodes[3] = Typography.grey1000Color();
      // The secondary button fills slot 7 and the primary fills slot 8, so the secondary button is
      // added to the bar first.
      buttonBarNodes[8] = buildButtonLayout(
            LayoutFactory.bindingWithSourceAndDefault(primaryButtonLayout, primaryAction, primaryButtonNodes));
      rowNodes[4] = LayoutFactory.linearLayoutBinder(buttonBarNodes);
      return LayoutFactory.linearLayoutBinder(rowNodes);
   }

   /**
    * Wraps a button binding in a frame layout that wraps its content, is capped at fabSize wide
    * and centers the button vertically. Both buttons use this wrapper. nodes[6] attaches
    * TouchDelegateExpander as the pre-draw hook that recomputes the touch delegate from the
    * frame's current height.
    */
   private static PropertyNode buildButtonLayout(LayoutBinding<AliasSettingItem, IndexedItem> buttonBinding) {
      Node[] nodes = new Node[7];
      Integer wrapContent = -2;
      nodes[0] = LayoutFactory.layoutHeight(wrapContent);
      nodes[1] = LayoutFactory.layoutWidth(wrapContent);
      nodes[2] = LayoutFactory.maxWidth(Dimensions.fabSize());
      Integer centerVertical = 16;
      nodes[3] = LayoutFactory.layoutGravity(centerVertical);
      nodes[4] = LayoutFactory.gravity(centerVertical);
      nodes[5] = buttonBinding;
      nodes[6] = LayoutFactory.onPreDrawApply(TouchDelegateExpander.INSTANCE);
      return LayoutFactory.frameLayoutBinder(nodes);
   }

   // Stretches the first child's touch area over the full height of the frame.
   static final void expandTouchArea(View view) {
      // Only FrameLayouts are handled, and any other view is left unchanged. The frame is expected
      // to hold a child at index 0, which is the button that buildButtonLayout's binding places
      // there.
      if(view instanceof FrameLayout) {
         View child = ((FrameLayout) view).getChildAt(0);
         Rect hitRect = new Rect();
         // getHitRect gives the child's bounds in the frame's coordinates, and only the top and
         // bottom are widened, so the horizontal span is kept. For example, a hit rect of (0, 12,
         // 88, 48) in a frame 60 high becomes (0, 0, 88, 60).
         child.getHitRect(hitRect);
         hitRect.top = 0;
         hitRect.bottom = view.getHeight();
         // Each call installs a new delegate in place of the previous one, so delegates never pile
         // up across repeated pre-draw calls.
         view.setTouchDelegate(new TouchDelegate(hitRect, child));
      }
   }
}
