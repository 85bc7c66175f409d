/*
 * Describes, as a tree of property nodes, a wrap-content container holding one FiveStarView that
 * is tied to a SliderModel. getLayout reads SliderModel getters on a proxy that is created on
 * first use and kept in cachedViewModel, and wraps each result in a node. isDragging feeds the
 * container's visibility toggle, getValue the star count, getIcon the UE3 logging parameters, and
 * createValueBinding the rating listener. Container nodes and star-view nodes are collected in two
 * arrays. The star view becomes the last container node before styledGroup applies the container
 * layout resource.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.SliderModel;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarViewBinder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.Layouts;
import com.google.android.libraries.curvular.PropertyOptions;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.nodes.TypedViewNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FiveStarLayout extends ViewModelBinder<SliderModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Packed 40dp dimension.
    int fortyDp = 10241;
    // Indices 0 to 8 hold the container's own properties and slot 9 holds the star view; every
    // slot is assigned before the array is passed to styledGroup.
    Node[] nodes = new Node[10];
    // The proxy view model records which getters the bindings read.
    if (cachedViewModel == null) {
      // If the resolved type is generic, such as Foo<Bar>, only its raw class is handed to
      // createProxy. SliderModel.class, which ViewModelTypeResolverImpl returns for this layout,
      // is a plain Class and takes the second branch.
      Type vmType = resolveViewModelType();
      cachedViewModel = (SliderModel) ViewModelFactory.createProxy(vmType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) vmType).getRawType() : (Class) vmType);
    }
    nodes[0] = Layouts.visibilityToggleVisible(cachedViewModel.isDragging());
    // -2 equals Android's ViewGroup.LayoutParams.WRAP_CONTENT, used for both height and width.
    Integer wrapContent = -2;
    nodes[1] = Layouts.layoutHeight(wrapContent);
    nodes[2] = Layouts.layoutWidth(wrapContent);
    // 1 equals Android's Gravity.CENTER_HORIZONTAL.
    nodes[3] = Layouts.layoutGravity(Integer.valueOf(1));
    // Each ternary tests a whole-number literal, so it takes the constant branch: 30.0 gives 7681
    // = 30 × 256 + 1, 15.0 gives 3841 and 40.0 gives 10241. The four values go to OrientedDimen in
    // this order, and the bottom padding repeats the same four.
    nodes[4] = Layouts.paddingTop(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(30.0)
        ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681),
        new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
        ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841),
        new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241),
        new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)));
    nodes[5] = Layouts.paddingBottom(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(30.0)
        ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681),
        new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
        ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841),
        new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241),
        new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)));
    // 27.0 is whole, so the value is 6913 = 27 × 256 + 1; start and end padding are equal.
    nodes[6] = Layouts.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(27.0)
        ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913));
    nodes[7] = Layouts.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(27.0)
        ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913));
    nodes[8] = Layouts.clipChildren(Boolean.valueOf(false));
    Node[] starNodes = new Node[5];
    // The star view's height reuses fortyDp through the whole-number branch; none of these five
    // star nodes sets a width.
    starNodes[0] = Layouts.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : fortyDp));
    // Null guard before the next getter read: if the block above already set the field, that proxy
    // is reused instead of creating a new one.
    if (cachedViewModel == null) {
      Type vmType = resolveViewModelType();
      cachedViewModel = (SliderModel) ViewModelFactory.createProxy(vmType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) vmType).getRawType() : (Class) vmType);
    }
    // The value returned by getIcon is bound as the star view's UE3_PARAMS.
    Ue3LoggingParams loggingParams = cachedViewModel.getIcon();
    starNodes[1] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, loggingParams,
        PropertyOptions.DEFAULT);
    if (cachedViewModel == null) {
      Type vmType = resolveViewModelType();
      cachedViewModel = (SliderModel) ViewModelFactory.createProxy(vmType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) vmType).getRawType() : (Class) vmType);
    }
    // The model's Float value becomes FIVE_STAR_COUNT. FIVE_STAR_VIEW_PROPERTIES, below, gets the
    // fixed FiveStarProperties2.DEFAULT rather than anything read from the model.
    Float starCount = cachedViewModel.getValue();
    starNodes[2] = Evaluators.property(FiveStarProperties.FIVE_STAR_COUNT, starCount,
        PropertyOptions.DEFAULT);
    FiveStarProperties2 viewProperties = FiveStarProperties2.DEFAULT;
    starNodes[3] = Evaluators.property(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, viewProperties,
        PropertyOptions.DEFAULT);
    if (cachedViewModel == null) {
      Type vmType = resolveViewModelType();
      cachedViewModel = (SliderModel) ViewModelFactory.createProxy(vmType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) vmType).getRawType() : (Class) vmType);
    }
    Class<FiveStarView> viewClass = FiveStarView.class;
    // The rating listener is built from createValueBinding on the proxy, with
    // ViewModelFactory.placeholder() as its argument.
    starNodes[4] = FiveStarViewBinder.ratingListener(cachedViewModel.createValueBinding(ViewModelFactory.placeholder()));
    // The five star nodes are attached to a FiveStarView node, which fills the container's last
    // slot.
    nodes[9] = new TypedViewNode(viewClass, starNodes);
    return Layouts.styledGroup(R.layout.viewbinder_containerlinearlayout_internal, nodes);
  }
}
