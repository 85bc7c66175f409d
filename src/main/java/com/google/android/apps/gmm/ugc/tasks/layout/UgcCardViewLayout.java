/*
 * Builds the view tree for a TaskSequence card. The root is a full-size vertical linear layout
 * whose only child is a CardView with a background color resource, elevations and a negative
 * bottom margin. Inside the card, a vertical linear layout embeds TaskSequenceContentLayout. The
 * binder's viewModel proxy is created, if missing, before that nested component is added. The same
 * proxy is handed to the component, so the inner layout's bindings read from the TaskSequence this
 * binder is bound to.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.ugc.tasks.card.TaskSequence;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class UgcCardViewLayout extends ViewModelBinder<TaskSequence> {
  public static final Placeholder cardStyle = new Placeholder();

  public UgcCardViewLayout() {}

  @Override
  protected final PropertyNode createLayout() {
    // Each Node array is sized to exactly the slots filled below, and it mixes the parent's own
    // attributes with its child nodes. Adding an attribute or child means growing the array; here
    // the last slot is filled only after the whole card is built.
    Node[] rootChildren = new Node[4];
    Integer vertical = 1;
    rootChildren[0] = LayoutFactory.orientation(vertical);
    Integer matchParent = -1;
    rootChildren[1] = LayoutFactory.layoutWidth(matchParent);
    rootChildren[2] = LayoutFactory.layoutHeight(matchParent);
    // Slots 0 to 6 hold the card's properties and slot 7 holds its inner linear layout.
    Node[] cardAttributes = new Node[8];
    cardAttributes[0] = LayoutFactory.layoutWidth(matchParent);
    cardAttributes[1] = LayoutFactory.layoutHeight(matchParent);
    cardAttributes[2] = LayoutFactory.gravity(Integer.valueOf(16));
    // -8.0 is whole, so the compact constant is used: -2047 is -8 × 256 + 1. The other branch
    // would have stored -1024, which is -8 × 128, in the upper bits.
    cardAttributes[3] = LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(-8.0)
        ? (DoubleMath.roundToInt(-1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -2047));
    // The color and both elevations are constants set through CompatProperty expressions with a
    // no-op listener; none of them reads from the view model.
    ColorValue2 backgroundColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    cardAttributes[4] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, backgroundColor,
        NoOpBindingListener.noOpListener);
    // Max elevation 4 takes the compact form 1025 (4 × 256 + 1), and the resting elevation 2 below
    // becomes 513 (2 × 256 + 1), so the maximum stays above the resting value.
    DimensionValue maxElevation = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
    cardAttributes[5] = Evaluators.createExpression(CompatProperty.MAX_CARD_ELEVATION, maxElevation,
        NoOpBindingListener.noOpListener);
    DimensionValue elevation = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
    cardAttributes[6] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION, elevation,
        NoOpBindingListener.noOpListener);
    Node[] contentChildren = new Node[6];
    contentChildren[0] = LayoutFactory.layoutWidth(matchParent);
    contentChildren[1] = LayoutFactory.layoutHeight(matchParent);
    contentChildren[2] = LayoutFactory.orientation(vertical);
    // The content gets the shared card content style, and clipChildren false lets its children
    // draw outside this layout's bounds.
    contentChildren[3] = LayoutFactory.style(Typography.cardContentStyle());
    contentChildren[4] = LayoutFactory.clipChildren(Boolean.valueOf(false));
    TaskSequenceContentLayout contentLayout = new TaskSequenceContentLayout();
    // The view model proxy that records the bindings is created on first use.
    if (viewModel == null) {
      // getViewModelType may return a ParameterizedType, but createProxy takes a Class, so the raw
      // type is unwrapped first; a plain type is cast directly.
      Type type = getViewModelType();
      viewModel = (TaskSequence) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<CardView> cardViewClass = CardView.class;
    // The nested component gets no extra attribute nodes (an empty array) and the same proxy, so
    // its bindings resolve against this card's TaskSequence.
    contentChildren[5] = LayoutFactory.component(contentLayout, viewModel, new Node[0]);
    cardAttributes[7] = LayoutFactory.linearLayout(contentChildren);
    // Passing CardView.class makes this node a CardView whose properties and single child come
    // from cardAttributes.
    rootChildren[3] = new ViewTypeNode(cardViewClass, cardAttributes);
    return LayoutFactory.linearLayout(rootChildren);
  }
}
