/*
 * Builds the layout of one transit-step cell as a tree of curvular nodes bound to a
 * TransitStepModel proxy. getLayout creates leaf property nodes first and nests them from the
 * bottom up. An icon sits in a frame, and a vertical column holds a title text view above a
 * horizontal row of two detail texts, all inside a root frame layout. Values that come from the
 * model (icon, texts, hints, visibility, click state) are read through the viewModel field. That
 * field is filled on first need from the binder's type argument and reused for every later read.
 * Fixed sizes, paddings and styles come from the Dimensions and Typography helpers.
 */
package com.google.android.apps.gmm.directions.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.textview.ShortVersionEllipsizingTextView;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.directions.model.TransitStepModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class DirectionsCellLayout extends ViewModelBinder<TransitStepModel> {
  @Override
  protected final PropertyNode getLayout() {
    // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT, so the cell spans its parent's width
    // and is as tall as its content.
    Node node = LayoutFactory.layoutWidth(-1);
    Node node1 = LayoutFactory.layoutHeight(-2);
    // The view model proxy is created lazily from the binder's type argument.
    if (viewModel == null) {
      Type type = viewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Node node2 = LayoutFactory.resolveValue(((TransitStepModel) viewModel).resolvedValue());
    // Every later null check repeats the block above. Once the first check has filled viewModel,
    // all of them skip, so every model read below goes to the same proxy.
    if (viewModel == null) {
      Type type = viewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Node node3 = LayoutFactory.clickable(((TransitStepModel) viewModel).clickable());
    Node tintNode = DayNightPalettes.primaryTextTint();
    Node node4 = LayoutFactory.paddingTop(Dimensions.tinySize());
    Node node5 = LayoutFactory.paddingBottom(Dimensions.tinySize());
    // 16 is Gravity.CENTER_VERTICAL, which centres the icon frame within the cell's height.
    Node node6 = LayoutFactory.layoutGravity(Integer.valueOf(16));
    Node node7 = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
    Node node8 = Typography.enabledStyle();
    // 8dp, packed as a TypedValue complex dimension
    Node node9 = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    if (viewModel == null) {
      Type type = viewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Node node10 = LayoutFactory.src(((TransitStepModel) viewModel).icon());
    // The icon view gets the enabled style, an 8dp start margin, and the model's icon as its
    // source.
    Node anode[] = {
      node8, node9, node10
    };
    Node node11 = LayoutFactory.imageViewBinder(anode);
    // This frame holds the icon view and is indented by the default start padding.
    Node node12 = LayoutFactory.frameLayoutBinder(new Node[] {
        node6, node7, node11
    });
    Node node13 = LayoutFactory.paddingStart(Dimensions.largePaddings());
    Node node14 = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
    Node node15 = LayoutFactory.layoutWidth(-1);
    Node node16 = LayoutFactory.layoutHeight(-2);
    // Orientation 1 is vertical, so the title stacks above the detail row.
    Node node17 = LayoutFactory.orientation(Integer.valueOf(1));
    Node node18 = LayoutFactory.layoutWidth(-1);
    Node node19 = LayoutFactory.layoutHeight(-2);
    // 5 is View.TEXT_ALIGNMENT_VIEW_START, which aligns text to the start edge in both
    // left-to-right and right-to-left layouts.
    Node node20 = LayoutFactory.textAlignment(Integer.valueOf(5));
    Node node21 = Typography.body2Style();
    ColorValue2 dayColor = AndroidResource.color(R.color.qu_black_alpha_87);
    ColorValue2 nightColor = AndroidResource.color(R.color.qu_grey_white_1000);
    // DayNightColor pairs a day resource with a night resource, so the title's color follows the
    // current mode.
    Node node23 = LayoutFactory.textColor(new DayNightColor(dayColor, nightColor));
    Node node24 = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    if (viewModel == null) {
      Type type = viewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title receives both the original text and a shorter version as separate view properties.
    // Both are bound with a no-op listener, so binding them triggers no callback.
    Node node25 = Evaluators.createExpression(ViewPropertyKey.ORIGINAL_TEXT, ((TransitStepModel) viewModel).originalText(), NoOpBindingListener.noOpListener);
    if (viewModel == null) {
      Type type = viewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Node node26 = Evaluators.createExpression(ViewPropertyKey.SHORT_TEXT, ((TransitStepModel) viewModel).shortText(), NoOpBindingListener.noOpListener);
    Node anode1[] = {
      node18, node19, node20, node21, node23, node24, node25, node26
    };
    Class<ShortVersionEllipsizingTextView> class1 = ShortVersionEllipsizingTextView.class;
    // A ViewTypeNode names the view class directly, because the title needs
    // ShortVersionEllipsizingTextView rather than a view from one of the stock binder helpers.
    ViewTypeNode viewtypenode = new ViewTypeNode(class1, anode1);
    if (viewModel == null) {
      Type type = viewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The whole detail row's visibility is toggled by the model's detailsVisible value.
    Node node27 = LayoutFactory.visibilityToggleVisible(((TransitStepModel) viewModel).detailsVisible());
    // Orientation 0 is horizontal, which places the two detail texts side by side.
    Node node28 = LayoutFactory.orientation(Integer.valueOf(0));
    Node node29 = LayoutFactory.layoutWidth(-1);
    Node node30 = LayoutFactory.layoutHeight(-2);
    // 4dp, packed as a TypedValue complex dimension
    Node node31 = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    // Width 0 with weight 1 makes the first detail text take whatever row width the second one
    // leaves. The second text wraps its content and so keeps its natural width.
    Node node32 = LayoutFactory.layoutWidth(Integer.valueOf(0));
    Node node33 = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    Node node34 = LayoutFactory.textAlignment(Integer.valueOf(5));
    Node node35 = Typography.body1Style();
    Node node36 = Typography.black54Color();
    Node node37 = Typography.singleLineEllipsisStyle();
    if (viewModel == null) {
      Type type = viewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Node node38 = LayoutFactory.textColorHint(((TransitStepModel) viewModel).detailHint());
    Node node39 = LayoutFactory.textViewBinder(new Node[] {
        node32, node33, node34, node35, node36, node37, node38
    });
    if (viewModel == null) {
      Type type = viewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Node node40 = LayoutFactory.visibilityToggleVisible(((TransitStepModel) viewModel).secondaryVisible());
    // The secondary text fills the row's height, wraps its width, and has its own visibility
    // toggle from secondaryVisible.
    Node node41 = LayoutFactory.layoutHeight(-1);
    Node node42 = LayoutFactory.layoutWidth(-2);
    // 20dp, packed as a TypedValue complex dimension
    Node node43 = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    Node node44 = Typography.body1Style();
    Node node45 = Typography.black54Color();
    Node node46 = Typography.singleLineEllipsisStyle();
    if (viewModel == null) {
      Type type = viewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Node node47 = LayoutFactory.textColorHint(((TransitStepModel) viewModel).secondaryHint());
    Node node48 = LayoutFactory.textViewBinder(new Node[] {
        node40, node41, node42, node43, node44, node45, node46, node47
    });
    // The row lists its visibility and geometry nodes first, then the weighted detail text, then
    // the secondary text.
    Node node49 = LayoutFactory.linearLayoutBinder(new Node[] {
        node27, node28, node29, node30, node31, node39, node48
    });
    // This is the text column: large start padding, default end padding, the title, and then the
    // detail row.
    Node node50 = LayoutFactory.linearLayoutBinder(new Node[] {
        node13, node14, node15, node16, node17, viewtypenode, node49
    });
    // The root frame fills the width and carries the model's resolved value, click state and
    // primary text tint. Its children are the icon frame and the text column. FrameLayout children
    // overlap by default, so any horizontal gap between the icon and the text comes from the
    // column's start padding.
    PropertyNode node51 = LayoutFactory.frameLayoutBinder(new Node[] {
        node, node1, node2, node3, tintNode, node4, node5, node12, node50
    });
    return node51;
  }
}
