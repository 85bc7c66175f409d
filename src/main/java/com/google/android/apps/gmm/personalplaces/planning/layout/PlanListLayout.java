/*
 * Builds a frame holding a non-touchable recycler list of plan rows, and binds each PlanList item
 * into it. The constructor's expanded flag picks the inset and derives a vertical translation.
 * getLayout applies that translation, negated, to the list, and bindItem passes it to every image
 * and header row layout it creates. getLayout reads accessibility importance from a lazily created
 * view model. The list's pre-draw hook goes through ItemAnimatorInstaller back to
 * installItemAnimator, which attaches the item animator.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanList;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.SortHeader;
import com.google.android.apps.gmm.personalplaces.planning.view.NonTouchableRecyclerView;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BoundLayout;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.VerticalLinearLayoutManagerProvider;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * PlanListLayout is a layout that uses a recycler view to display an arbitrary number of plan rows.
 * It is essentially a vertical LinearLayout.
 */
public final class PlanListLayout extends ViewModelBinder {
  // Packed dimension values of 32dp and 18dp.
  private static final Dimension expandedInset =
      new Dimension(
          !DoubleMath.isMathematicalInteger(32.0)
              ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 8193);
  private static final Dimension collapsedInset =
      new Dimension(
          !DoubleMath.isMathematicalInteger(18.0)
              ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 4609);
  private static final Float hiddenOffset = -0.125f;

  private final boolean expanded;
  private final Dimension inset;
  private final DimensionValue translationSpec;

  public PlanListLayout() {
    this(false);
  }

  public PlanListLayout(boolean expanded) {
    // The flag is passed to the superclass constructor and also kept here, because getLayout and
    // bindItem both branch on it.
    super(Boolean.valueOf(expanded));
    this.expanded = expanded;

    // A true expanded flag selects collapsedInset and false selects expandedInset; the chosen
    // value sets the list's minimum height and is passed to every PlanningImageLayout.
    inset = expanded ? collapsedInset : expandedInset;
    Dimension insetValue = inset;
    Float offset = hiddenOffset;
    ScaledFloatSpec hiddenOffsetSpec =
        new ScaledFloatSpec(new Object[] {insetValue, offset}, insetValue, offset);
    Dimension border = PlanningImageLayout.IMAGE_BORDER;
    Float borderFactor = 2.0F;
    ScaledFloatSpec borderSpec =
        new ScaledFloatSpec(new Object[] {border, borderFactor}, border, borderFactor);
    // translationSpec is the inset scaled by -0.125, minus twice IMAGE_BORDER. With a 32dp inset
    // and a 1dp border that is -4 - 2 = -6dp; getLayout negates it, so the list moves down by 6dp.
    translationSpec =
        new DifferenceFloatSpec(
            new Object[] {hiddenOffsetSpec, borderSpec}, hiddenOffsetSpec, borderSpec);
  }

  @Override
  protected final PropertyNode getLayout() {
    final ViewVisibilityListener installer = ItemAnimatorInstaller.instance;
    Node[] rootProperties = new Node[3];
    // These are Android's MATCH_PARENT and WRAP_CONTENT layout-param constants: an expanded frame
    // fills its parent's width, otherwise it wraps its content.
    Integer matchParent = -1;
    Integer wrapContent = -2;
    rootProperties[0] =
        Evaluators.selectExpression(
            Boolean.valueOf(expanded),
            LayoutFactory.layoutWidth(matchParent),
            LayoutFactory.layoutWidth(wrapContent));
    rootProperties[1] = LayoutFactory.layoutHeight(wrapContent);

    Node[] listProperties = new Node[10];
    listProperties[0] = LayoutFactory.layoutWidth(matchParent);
    listProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    DimensionValue[] heightParts = new DimensionValue[2];
    heightParts[0] = inset;
    Dimension border = PlanningImageLayout.IMAGE_BORDER;
    Float borderFactor = 2.0F;
    heightParts[1] = new ScaledFloatSpec(new Object[] {border, borderFactor}, border, borderFactor);
    // The minimum height is the inset plus twice IMAGE_BORDER, so the list keeps this height even
    // when it has no rows.
    listProperties[2] = LayoutFactory.minHeight(new SumFloatSpec(heightParts, heightParts));
    listProperties[3] = LayoutFactory.items(new LayoutBinding(this, 0));
    listProperties[4] =
        Evaluators.createExpression(
            CompatProperty.LAYOUT_MANAGER,
            new VerticalLinearLayoutManagerProvider(),
            NoOpBindingListener.noOpListener);
    // 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and _NO. The choice follows the view model,
    // which cachedViewModel creates on first use.
    listProperties[5] =
        Evaluators.selectExpression(
            cachedViewModel().isImportantForAccessibility(),
            LayoutFactory.importantForAccessibility(Integer.valueOf(1)),
            LayoutFactory.importantForAccessibility(Integer.valueOf(2)));
    // On pre-draw, the shared installer calls installItemAnimator with this list view.
    listProperties[6] = LayoutFactory.onPreDrawApply(installer);
    Boolean disabled = false;
    // Children may draw outside the padding. The same false value also turns off nested scrolling
    // below.
    listProperties[7] = LayoutFactory.clipToPadding(disabled);
    DimensionValue translation = translationSpec;
    Float negate = -1.0F;
    // Scaling by -1 makes the list's Y translation the mirror of the offset given to the row
    // layouts in bindItem.
    listProperties[8] =
        LayoutFactory.translationY(
            new ScaledFloatSpec(new Object[] {translation, negate}, translation, negate));
    listProperties[9] = LayoutFactory.nestedScrollingEnabled(disabled);
    rootProperties[2] = NonTouchableRecyclerView.nonTouchableRecyclerView(listProperties);
    return LayoutFactory.frameLayout(rootProperties);
  }

  @Override
  protected final void bindItem(int position, ViewModel item, Context context, BindingContext2 bindings) {
    // Image layouts for all plan items are added first. The sort header row follows only when the
    // count is positive, so an empty list gets no header.
    PlanList planList = (PlanList) item;
    bindings.addAll(new PlanningImageLayout(inset, translationSpec), planList.getItems());
    if (planList.getCount().intValue() > 0) {
      PlanningRowLayout rowLayout = new PlanningRowLayout(expanded, translationSpec);
      SortHeader header = planList.getHeader();
      // A positive count with a null header fails here with a NullPointerException, instead of
      // binding a row to nothing.
      if (header == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BoundLayout boundLayout = LayoutFactory.bind(rowLayout, header);
      bindings.layouts.add(boundLayout);
    }
  }

  /** Lazily creates the view model that the layout is evaluated against. */
  private PlanList cachedViewModel() {
    // The model is created once and cached in the inherited viewModel field. A parameterized view
    // model type is reduced to its raw class, because the factory is given a Class.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return (PlanList) viewModel;
  }

  /**
   * The view is cast without a check, so it must be a RecyclerView. Each call builds a new
   * SlideFadeItemAnimator, assigns 150 to four of its fields, and sets it on the list in place of
   * any earlier animator.
   */
  static final void installItemAnimator(View view) {
    RecyclerView recyclerView = (RecyclerView) view;
    SlideFadeItemAnimator itemAnimator = new SlideFadeItemAnimator();
    itemAnimator.h = 150L;
    itemAnimator.l = 150L;
    itemAnimator.i = 150L;
    itemAnimator.k = 150L;
    recyclerView.setItemAnimator(itemAnimator);
  }
}
