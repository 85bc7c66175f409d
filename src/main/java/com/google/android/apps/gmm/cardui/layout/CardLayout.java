/*
 * Lays out a nested card from a CardNestedViewModel: a 100 dp tall frame holding a header strip
 * and a RecyclerView with a vertical linear layout manager, plus a static helper that wraps nodes
 * in an elevated CardView. getLayout reads the divider, the column count and the header items from
 * one lazily created view-model instance and turns them into nodes. The divider decides between a
 * grey background and padding, and a column count other than 1 controls an empty conditional node
 * in both the header and the list. The RecyclerView's last node is built from LayoutBinding(this,
 * 0). Separately, populateLayoutListAdapter fills a LayoutList with a top PaddingLayout, the
 * model's rows under CardItemDefaultLayout, and a bottom PaddingLayout, in that order.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.cardui.viewmodel.CardNestedViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutList;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.nodes.AttributeNode;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.nodes.Resolver;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.VerticalLinearLayoutManagerProvider;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CardLayout
  extends ViewModelBinder
{
  /**
   * Shared resolver with no state of its own. Per ScreenWidthFraction, it yields two thirds of the
   * smaller of the display width and 600 dp, in pixels, computed on each resolve call.
   */
  public static final Resolver<ViewModel, Integer> screenThirdWidth = new ScreenWidthFraction();

  @Override
  protected final PropertyNode getLayout()
  {
    // Node order in the frame: width, height, background or divider padding, header frame,
    // RecyclerView.
    Node[] arrayOfNode = new Node[5];
    arrayOfNode[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // Complex dp values: fixed-point form for fractions, integer form otherwise.
    int height = !DoubleMath.isMathematicalInteger(100.0)
        ? (DoubleMath.roundToInt(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601;
    // Integral values take the integer branch, so 100 dp packs as 100 << 8 | 1 = 25601.
    arrayOfNode[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(height));
    // On first use, a view-model instance is created from the binder's resolved type argument,
    // using the raw class when that type is parameterized. Every later null check in this method
    // finds it set, so all the getters below read from the same instance.
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean hasNoDivider = Evaluators.isEmpty(((CardNestedViewModel) this.cachedViewModel).getDivider());
    AttributeNode greyBackground = LayoutFactory.backgroundColor(AndroidResourceColors.GREY);
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // hasNoDivider decides between the grey background node and a padding node built from the
    // divider itself.
    arrayOfNode[2] = Evaluators.selectExpression(hasNoDivider, greyBackground,
        LayoutFactory.padding(((CardNestedViewModel) this.cachedViewModel).getDivider()));
    Node[] headerNodes = new Node[3];
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Integer columnCount = ((CardNestedViewModel) this.cachedViewModel).getColumnCount();
    Integer one = 1;
    // The column count is compared by value with a boxed 1, and the same 'one' is reused for the
    // list test below.
    Boolean isSingleColumn = Evaluators.equalsValues((Object) columnCount, (Object) one);
    Node[] headerConditionNodes = new Node[0];
    Boolean notSingleColumn = Evaluators.not(isSingleColumn);
    // Active only when the column count differs from 1; its child array is empty.
    headerNodes[0] = new ConditionalNode(notSingleColumn, true, headerConditionNodes);
    Sizeable startPadding = PaddingLayout.PADDING_SIZE;
    int top = !DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
    // Header padding is PaddingLayout.PADDING_SIZE at start and end, 5 dp at the top (5 << 8 | 1 =
    // 1281) and 7 dp at the bottom (7 << 8 | 1 = 1793).
    DimensionValue topPadding = new DimensionValue(top);
    Sizeable endPadding = PaddingLayout.PADDING_SIZE;
    int bottom = !DoubleMath.isMathematicalInteger(7.0)
        ? (DoubleMath.roundToInt(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793;
    headerNodes[1] = LayoutFactory.padding(startPadding, topPadding, endPadding,
        new DimensionValue(bottom));
    SpacingLayout spacingLayout = new SpacingLayout();
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Header items are bound through a fresh SpacingLayout, which hands CardItemLayout a constant
    // -1, and they get no extra nodes.
    headerNodes[2] = LayoutFactory.bindingWithSource(spacingLayout, ((CardNestedViewModel) this.cachedViewModel).getHeaderItems(),
        new Node[0]);
    arrayOfNode[3] = LayoutFactory.frameLayoutBinder(headerNodes);
    Node[] recyclerNodes = new Node[4];
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same column test as the header, evaluated again for the list's own conditional node.
    Boolean isSingleColumnList = Evaluators.equalsValues(((CardNestedViewModel) this.cachedViewModel).getColumnCount(),
        one);
    Node[] listConditionNodes = new Node[0];
    Boolean notSingleColumnList = Evaluators.not(isSingleColumnList);
    recyclerNodes[0] = new ConditionalNode(notSingleColumnList, true, listConditionNodes);
    // The list gets 0 dp horizontal padding (0 << 8 | 1 = 1) but the same 5 dp top and 7 dp bottom
    // as the header.
    int listStart = !DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    DimensionValue listStartPadding = new DimensionValue(listStart);
    int listTop = !DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
    DimensionValue listTopPadding = new DimensionValue(listTop);
    int listEnd = !DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    DimensionValue listEndPadding = new DimensionValue(listEnd);
    int listBottom = !DoubleMath.isMathematicalInteger(7.0)
        ? (DoubleMath.roundToInt(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793;
    Class<RecyclerView> viewClass = RecyclerView.class;
    recyclerNodes[1] = LayoutFactory.padding(listStartPadding, listTopPadding, listEndPadding,
        new DimensionValue(listBottom));
    Object[] providerArgs = new Object[0];
    // Built with an empty argument array. It supplies the vertical linear layout manager set
    // through CompatProperty.LAYOUT_MANAGER, with a no-op binding listener.
    VerticalLinearLayoutManagerProvider layoutManagerProvider = new VerticalLinearLayoutManagerProvider(providerArgs);
    recyclerNodes[2] = Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER,
        layoutManagerProvider, NoOpBindingListener.noOpListener);
    // The last RecyclerView node is built from a LayoutBinding on this binder with index 0.
    recyclerNodes[3] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0));
    arrayOfNode[4] = new ViewTypeNode(viewClass, recyclerNodes);
    return LayoutFactory.frameLayoutBinder(arrayOfNode);
  }

  /**
   * Wraps the caller's nodes in a CardView that matches its parent in both directions and uses
   * compat padding. It has a 4 dp maximum elevation (4 << 8 | 1 = 1025) and a 2 dp elevation
   * (513), and addAll appends the caller's nodes after these five defaults.
   */
  static PropertyNode buildCardView(Node... nodes)
  {
    Node[] arrayOfNode = new Node[5];
    Integer matchParent = -1;
    arrayOfNode[0] = LayoutFactory.layoutWidth(matchParent);
    arrayOfNode[1] = LayoutFactory.layoutHeight(matchParent);
    Boolean useCompatPadding = true;
    arrayOfNode[2] = Evaluators.createExpression(CompatProperty.USE_COMPAT_PADDING,
        useCompatPadding, NoOpBindingListener.noOpListener);
    int maxElevation = !DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    DimensionValue maxElevationValue = new DimensionValue(maxElevation);
    arrayOfNode[3] = Evaluators.createExpression(CompatProperty.MAX_CARD_ELEVATION,
        maxElevationValue, NoOpBindingListener.noOpListener);
    int elevation = !DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
    Class localClass = CardView.class;
    DimensionValue elevationValue = new DimensionValue(elevation);
    arrayOfNode[4] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION,
        elevationValue, NoOpBindingListener.noOpListener);
    return new ViewTypeNode(localClass, arrayOfNode).addAll(nodes);
  }

  /**
   * Fills the layout list in a fixed order: a top PaddingLayout bound to
   * LayoutList.emptyViewModel, then the model's rows under CardItemDefaultLayout, then a bottom
   * PaddingLayout.
   */
  @Override
  protected final void populateLayoutListAdapter(int position, ViewModel viewModel, Context context, LayoutList layoutList)
  {
    CardNestedViewModel nestedViewModel = (CardNestedViewModel) viewModel;
    PaddingLayout topPaddingLayout = new PaddingLayout();
    ViewModel topViewModel = LayoutList.emptyViewModel;
    // A null LayoutList.emptyViewModel raises a NullPointerException carrying Null viewModel
    // provided; the bottom padding repeats the same check.
    if (topViewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    ViewBinding topBinding = LayoutFactory.viewBinding(topPaddingLayout, topViewModel);
    layoutList.bindings.add(topBinding);
    // Rows are added via LayoutList.addAll, with a single CardItemDefaultLayout instance passed
    // alongside the row list.
    layoutList.addAll(new CardItemDefaultLayout(), nestedViewModel.getRows());
    PaddingLayout bottomPaddingLayout = new PaddingLayout();
    ViewModel bottomViewModel = LayoutList.emptyViewModel;
    if (bottomViewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    ViewBinding bottomBinding = LayoutFactory.viewBinding(bottomPaddingLayout, bottomViewModel);
    layoutList.bindings.add(bottomBinding);
  }
}
