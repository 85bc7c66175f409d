/*
 * Builds the view tree for one share target item. getLayout reads each value from the bound
 * ShareTargetItem, creating one from the binder's type argument if none is set, and passes the
 * values to buildLayout. buildLayout nests an icon-then-label LinearLayout inside a FrameLayout
 * whose padding depends on isVisible. It then appends the enabled flag, click handler and UE3
 * params nodes to the frame.
 */
package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.BindingOption;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.TextSource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Binds a single share target to its layout. */
public class ShareTargetPresenter extends ViewModelBinder<ShareTargetItem> {
  @Override
  protected final PropertyNode getLayout() {
    // Creates the view model from the binder's type argument on first use.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ShareTargetItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The view model is read in a fixed order: label, icon, text color, visibility, enabled flag,
    // selection result and UE3 params.
    TextSource label = viewModel.getLabel();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ShareTargetItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DrawableValue icon = viewModel.getIcon();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ShareTargetItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ColorValue2 textColor = viewModel.getTextColor();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ShareTargetItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean visible = viewModel.isVisible();
    // The slots hold the enabled, click and UE3 params nodes in that order. They are added to the
    // outer frame, so the enabled state set there reaches the children that duplicate parent
    // state.
    Node[] extraNodes = new Node[3];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ShareTargetItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    extraNodes[0] = LayoutFactory.enabled(viewModel.isEnabled());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ShareTargetItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    extraNodes[1] = LayoutFactory.onClick(viewModel.onSelect());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ShareTargetItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams params = viewModel.getUe3Params();
    extraNodes[2] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, params,
        BindingOption.DEFAULT);
    return buildLayout(label, icon, textColor, visible, extraNodes);
  }

  // Dimensions are encoded as (value << 8 | unit); fractional values are scaled by 128 and
  // flagged with 0x10.
  static PropertyNode buildLayout(
      TextSource label,
      DrawableValue icon,
      ColorValue2 textColor,
      Boolean visible,
      Node... extraNodes) {
    // Nine frame slots: size, min width, two padding choices, gravity, two margins, and finally
    // the nested LinearLayout, which is filled in at the end.
    Node[] frameNodes = new Node[9];
    // Shared by the frame, the LinearLayout and the label for both width and height.
    Integer wrapContent = -2;
    frameNodes[0] = LayoutFactory.layoutWidth(wrapContent);
    frameNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    // Worked value: 22529 is 88 << 8 | 1, and 11264 is 88 * 128 shifted with flags 0x11; the 88 is
    // the same number GridSpanChangeListener scales by density to pick its column count.
    frameNodes[2] = LayoutFactory.minWidth(new DimensionValue(!a_2.a(88.0)
        ? (a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529));
    // visible chooses between 8 units of top padding (2049 = 8 << 8 | 1) and none (1 = 0 << 8 |
    // 1); the bottom padding below follows the same choice.
    frameNodes[3] = Evaluators.selectNode(visible,
        LayoutFactory.paddingTop(new DimensionValue(!a_2.a(8.0)
            ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        LayoutFactory.paddingTop(new DimensionValue(!a_2.a(0.0)
            ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    frameNodes[4] = Evaluators.selectNode(visible,
        LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(8.0)
            ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(0.0)
            ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    Integer one = 1;
    frameNodes[5] = LayoutFactory.layoutGravity(one);
    // Start and end margins of 4 units each (1025 = 4 << 8 | 1) add 8 to the item's horizontal
    // footprint beyond its minimum width.
    frameNodes[6] = LayoutFactory.layoutMarginStart(new DimensionValue(!a_2.a(4.0)
        ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    frameNodes[7] = LayoutFactory.layoutMarginEnd(new DimensionValue(!a_2.a(4.0)
        ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    Node[] linearNodes = new Node[8];
    linearNodes[0] = LayoutFactory.layoutWidth(wrapContent);
    linearNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    linearNodes[2] = LayoutFactory.layoutGravity(one);
    linearNodes[3] = LayoutFactory.orientation(one);
    // One true flag is shared by the LinearLayout, icon and label so each copies its parent's
    // drawable state; this lets the label's enabled and disabled colors follow the frame's enabled
    // node.
    Boolean duplicateState = true;
    linearNodes[4] = LayoutFactory.duplicateParentStateEnabled(duplicateState);
    linearNodes[5] = LayoutFactory.background(Typography.dividerProperty());
    // The icon is 40 by 40 units (10241 = 40 << 8 | 1), scaled to fit centered, with 8 units of
    // space below it before the label.
    linearNodes[6] = LayoutFactory.imageViewBinder(
        LayoutFactory.width((Sizeable) new DimensionValue(!a_2.a(40.0)
            ? (a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
        LayoutFactory.height((Sizeable) new DimensionValue(!a_2.a(40.0)
            ? (a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
        LayoutFactory.layoutMarginBottom(new DimensionValue(!a_2.a(8.0)
            ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        LayoutFactory.layoutGravity(Integer.valueOf(17)),
        LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER),
        LayoutFactory.duplicateParentStateEnabled(duplicateState),
        LayoutFactory.src(icon));
    // The label is capped at 82 units wide (20993 = 82 << 8 | 1) and two lines, ellipsized at the
    // end. Its text size of 14 uses unit code 2 (3586 = 14 << 8 | 2, flag 0x12 in the other
    // branch), unlike every other dimension here.
    linearNodes[7] = LayoutFactory.textViewBinder(
        LayoutFactory.layoutWidth(wrapContent),
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.layoutGravity(one),
        LayoutFactory.gravity(one),
        LayoutFactory.textAlignment(Integer.valueOf(4)),
        LayoutFactory.maxWidth(new DimensionValue(!a_2.a(82.0)
            ? (a_2.a(10496.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20993)),
        LayoutFactory.maxLines(Integer.valueOf(2)),
        LayoutFactory.duplicateParentStateEnabled(duplicateState),
        LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
        LayoutFactory.textColor(textColor),
        LayoutFactory.fontFamily(Typography.regularTypeface),
        LayoutFactory.textSize(new DimensionValue(!a_2.a(14.0)
            ? (a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
        LayoutFactory.text(label));
    // Filled last, so the nested LinearLayout is the frame's final child node, after all frame
    // attributes.
    frameNodes[8] = LayoutFactory.linearLayoutBinder(linearNodes);
    // extraNodes from getLayout are appended to the frame, so enabled, click and UE3 params apply
    // to the outer view; callers of buildLayout may pass none.
    return LayoutFactory.frameLayoutBinder(frameNodes).addAll(extraNodes);
  }
}
