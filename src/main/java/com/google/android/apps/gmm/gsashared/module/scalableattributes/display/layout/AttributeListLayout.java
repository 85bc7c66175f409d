/*
 * Lays out an AttributeGroup as a title followed by a container holding two rows built by
 * buildRow. Each item is bound by populateLayoutListAdapter, which casts the view model to
 * AttributeGroup and binds a new AttributeItemLayout to the item at the given index. The outer
 * layout's padding and margin share one set of values. The title and the row container share
 * another set, so they get the same insets. The view model is created lazily from the binder's
 * type argument before the title is read.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.display.layout;

import android.content.Context;
import android.view.Gravity;

import com.google.android.apps.gmm.gsashared.common.text2.TextStyles;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.model.AttributeGroup;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.model.AttributeItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** {@link ViewModelBinder} which lays out a title and the items of an attribute group. */
public class AttributeListLayout extends ViewModelBinder {

  /**
   * Casts the view model to AttributeGroup, so any other view model type throws
   * ClassCastException. It then binds a fresh AttributeItemLayout to getItems(index), and each
   * call creates its own binder instance.
   */
  @Override
  protected final void populateLayoutListAdapter(
      int index,
      ViewModel viewModel,
      Context context,
      BindingContext context2) {
    AttributeGroup attributeGroup = (AttributeGroup) viewModel;
    AttributeItem currentItem = attributeGroup.getItems(index);
    context2.bind(new AttributeItemLayout(), currentItem);
  }

  @Override
  protected final PropertyNode getLayout() {
    // Six slots, in order: orientation, width, padding, margin, the title TextView and the
    // container of item rows.
    Node[] nodes = new Node[6];
    nodes[0] = LayoutFactory.orientation(1);
    nodes[1] = LayoutFactory.layoutWidth(-1);
    // Each literal here (28.0, 32.0) is a whole number, so isMathematicalInteger is true. The
    // precomputed 7169 and 8193 are therefore used, and the rounding branch with its 0x11 suffix
    // is never reached.
    nodes[2] = LayoutFactory.padding(
        new OrientedDimen(
            new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
                ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169),
            new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
                ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169),
            new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193),
            new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193)));
    // Uses the same four values as the padding above, so a change to the outer spacing has to be
    // made in both places.
    nodes[3] = LayoutFactory.margin(
        new OrientedDimen(
            new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
                ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169),
            new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
                ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169),
            new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193),
            new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193)));
    Node[] titleNodes = new Node[8];
    // The values are 24, 24, 80 and 24 in OrientedDimen argument order. They resolve to 6145 for
    // each 24 and 20481 for the 80. The row container below repeats exactly these values for its
    // padding and margin.
    titleNodes[0] = LayoutFactory.paddingOriented(
        new OrientedDimen(
            new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
            new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
            new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
                ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
            new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
    titleNodes[1] = LayoutFactory.marginOriented(
        new OrientedDimen(
            new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
            new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
            new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
                ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
            new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
    titleNodes[2] = LayoutFactory.textAlignment(5);
    // The view model is created lazily from the binder's type argument.
    if (viewModel == null) {
      Type type = getViewModelType();
      // The field is typed ViewModel here, unlike AttributeItemLayout, so it must be cast to
      // AttributeGroup where it is used.
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Throws ClassCastException if the created or bound view model is not an AttributeGroup.
    titleNodes[3] = LayoutFactory.text(((AttributeGroup) viewModel).getTitle());
    titleNodes[4] = TextStyles.subheadStyle();
    titleNodes[5] = LayoutFactory.textColor(
        AndroidResource.cachedColor(R.color.quantum_black_text));
    titleNodes[6] = TextStyles.truncatedTextStyle();
    titleNodes[7] = LayoutFactory.gravity(Gravity.CENTER_VERTICAL);
    nodes[4] = LayoutFactory.textViewBinder(titleNodes);
    // The container holds exactly two rows, from buildRow(1) and buildRow(2). To show a different
    // number of rows, change the calls here.
    nodes[5] = LayoutFactory.linearLayoutBinder(
        LayoutFactory.paddingOriented(
            new OrientedDimen(
                new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                    ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
                new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                    ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
                new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
                    ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
                new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                    ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
        LayoutFactory.marginOriented(
            new OrientedDimen(
                new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                    ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
                new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                    ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
                new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
                    ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
                new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                    ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
        buildRow(1),
        buildRow(2));
    return LayoutFactory.linearLayoutBinder(nodes);
  }

  /**
   * Zero width plus weight 1 is the LinearLayout idiom for sharing free space by weight, so each
   * of the two rows gets an equal share. The LayoutBinding ties the row to this binder and to the
   * given position, which is 1 or 2 in getLayout.
   */
  private final PropertyNode buildRow(int position) {
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(0),
        LayoutFactory.layoutWeight(1.0F),
        LayoutFactory.orientation(1),
        LayoutFactory.layoutBinding(new LayoutBinding(this, position)));
  }
}
