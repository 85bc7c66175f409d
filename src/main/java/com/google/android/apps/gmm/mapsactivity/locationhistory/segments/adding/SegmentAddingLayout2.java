/*
 * Builds the view tree for a segment-adding screen and fills the list inside it. getLayout nests
 * nodes from the inside out. An outer frame, colored by the view model, holds a relative layout.
 * That relative layout holds a header frame, which shows the add-place card from getSegmentCard,
 * and a second frame containing the recycler list and its divider. The view model is created
 * lazily into cachedViewModel on first use and reused for every later read.
 * populateLayoutListAdapter supplies the list rows in a fixed order: the view model's own binding,
 * its additional items, an optional progress row, then the footer.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding;

import android.content.Context;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.footer.FooterWithIcon;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.views.cardlist.ScrollableViewDivider;
import com.google.android.apps.gmm.gsashared.common.views.progressbar.ProgressBarLayout;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryBinder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryItemBinder;
import com.google.android.apps.gmm.mapsactivity.views.SlideTranslator;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.c.en;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SegmentAddingLayout2 extends ViewModelBinder {
  /**
   * Static, so every instance of this layout passes the same placeholder object as the list view's
   * image binding.
   */
  private static final Placeholder imagePlaceholder = new Placeholder();

  /**
   * Added to the list's bottom padding when the header is shown.
   */
  private static final DimensionValue dimension =
      new DimensionValue(!com.google.common.o.a_2.a(2.0)
          ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 513);

  /**
   * Each Node array is filled slot by slot and is wrapped by its container binder only once it is
   * full. The header frame built first serves twice: as a child of the relative layout and as the
   * anchor of the list frame's rule, so it must exist before that rule is built.
   */
  @Override
  protected final PropertyNode getLayout() {
    // num2 and i are reused below as the width and height values for the nested containers and the
    // list frame.
    Node[] nodes = new Node[6];
    Integer num = R.id.header;
    nodes[0] = LayoutFactory.id(num);
    Integer num2 = -1;
    nodes[1] = LayoutFactory.layoutWidth(num2);
    Integer i = -2;
    nodes[2] = LayoutFactory.layoutHeight(i);
    // On first use, the binder's view-model type is resolved, reduced to its raw class if it is
    // parameterized, and instantiated. The same check repeats before each later read, so whichever
    // read comes first creates the model.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ((SegmentAddingViewModel) cachedViewModel).getUe3Params();
    nodes[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, null, NoOpBindingListener.noOpListener);
    Boolean bool = false;
    nodes[4] = LayoutFactory.clipToPadding(bool);
    AddPlaceLayout addPlaceLayout = new AddPlaceLayout();
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The card model from getSegmentCard becomes the data source of the AddPlaceLayout in the
    // header, with no extra property nodes.
    AddPlaceViewModel segmentCard = ((SegmentAddingViewModel) cachedViewModel).getSegmentCard();
    nodes[5] = LayoutFactory.bindingWithSource(addPlaceLayout, segmentCard, new Node[0]);
    PropertyNode frameLayoutBinder = LayoutFactory.frameLayoutBinder(nodes);
    Node[] nodes2 = new Node[4];
    nodes2[0] = LayoutFactory.layoutWidth(num2);
    nodes2[1] = LayoutFactory.layoutHeight(i);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getIconStyle is declared nullable in the view model, so the outer background color may be
    // bound to null.
    nodes2[2] = LayoutFactory.backgroundColor(((SegmentAddingViewModel) cachedViewModel).getIconStyle());
    Node[] nodes3 = new Node[7];
    nodes3[0] = LayoutFactory.layoutWidth(num2);
    nodes3[1] = LayoutFactory.layoutHeight(i);
    // Creates the shared style config on first use, so the text color node always receives an
    // instance.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    nodes3[2] = LayoutFactory.textColor(AppStyleConfig.instance);
    nodes3[3] = LayoutFactory.clipToPadding(bool);
    nodes3[4] = LayoutFactory.imageBinding(SlideTranslator.schematicViewKey);
    // The header frame occupies slot 5 of the relative layout; slot 6 is filled near the end with
    // the list frame.
    nodes3[5] = frameLayoutBinder;
    Node[] nodes4 = new Node[6];
    nodes4[0] = LayoutFactory.layoutHeight(num2);
    nodes4[1] = LayoutFactory.layoutWidth(num2);
    ValueBinding[] rules = new ValueBinding[1];
    // The rule's target is the header's style placeholder, taken from its children if one is
    // found. Otherwise the header's own style is used, created on demand and stored back so later
    // lookups return the same object.
    Placeholder findStyle = PropertyContainer.findStyle(frameLayoutBinder.children, frameLayoutBinder.childCount);
    if (findStyle == null) {
      if (frameLayoutBinder.style == null) {
        frameLayoutBinder.style = frameLayoutBinder.createStyle();
      }
      findStyle = frameLayoutBinder.style;
    }
    rules[0] = new Rule(AttributeIds.of(3), findStyle);
    nodes4[2] = LayoutFactory.relativeLayoutRules(rules);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // While the header is shown, the top margin is SegmentAddingLayout.labelStyle scaled by -1.0.
    // Otherwise it is a fixed DimensionValue built from 0.0.
    Boolean bool2 = ((SegmentAddingViewModel) cachedViewModel).shouldShowHeader();
    Dimension labelStyle = SegmentAddingLayout.labelStyle;
    Float f2 = -1.0f;
    nodes4[3] = Evaluators.selectNode(bool2,
        LayoutFactory.layoutMarginTop(new ScaledFloatSpec(new Object[] { labelStyle, f2 }, labelStyle, f2)),
        LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    // Content binding for the recycler list, created with this binder and 0.
    LayoutBinding layoutBinding = new LayoutBinding(this, 0);
    Node[] nodes5 = new Node[4];
    nodes5[0] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    Integer num3 = R.id.timeline_segment_adding_list_view;
    nodes5[1] = LayoutFactory.id(num3);
    nodes5[2] = LayoutFactory.imageBinding(imagePlaceholder);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // While the header is shown, the list's bottom padding is the sum of labelStyle and the static
    // dimension. Otherwise it gets the same fixed value as the hidden-header margin.
    Boolean bool3 = ((SegmentAddingViewModel) cachedViewModel).shouldShowHeader();
    Dimension[] paddings = { SegmentAddingLayout.labelStyle, dimension };
    nodes5[3] = Evaluators.selectNode(bool3,
        LayoutFactory.paddingBottom(new SumFloatSpec(paddings, paddings)),
        LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    // The divider is given the list's own id, num3, so it is tied to this recycler view.
    nodes4[4] = GmmRecyclerView.createView(layoutBinding, nodes5);
    nodes4[5] = ScrollableViewDivider.divider(new Node[]{ScrollableViewDivider.scrollableViewId(num3)});
    nodes3[6] = LayoutFactory.frameLayoutBinder(nodes4);
    nodes2[3] = LayoutFactory.relativeLayoutBinder(nodes3);
    return LayoutFactory.frameLayoutBinder(nodes2);
  }

  /**
   * Rows are added to parent in a fixed order: the view model's binding, its additional items, a
   * progress row only when hasProgress is true, and the footer last. A NullPointerException is
   * thrown if the view model or its footer model is null.
   */
  @Override
  protected final void populateLayoutListAdapter(int itemViewType, ViewModel viewModel, Context context, BindingContext2 parent) {
    SegmentAddingViewModel segmentAddingViewModel = (SegmentAddingViewModel) viewModel;
    LocationHistoryBinder locationHistoryBinder = new LocationHistoryBinder();
    if (segmentAddingViewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    BindingSpec create = LayoutFactory.viewBinding(locationHistoryBinder, segmentAddingViewModel);
    parent.bindings.add(create);
    // Additional items are bound through LocationHistoryItemBinder and come before any progress
    // row and the footer.
    en<ExtendedItem> layoutListAdapter = segmentAddingViewModel.getAdditionalItems();
    parent.addItems(new LocationHistoryItemBinder(), layoutListAdapter);
    if (segmentAddingViewModel.hasProgress()) {
      ProgressBarLayout progressBarLayout = new ProgressBarLayout();
      if (segmentAddingViewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec progressBinding = LayoutFactory.viewBinding(progressBarLayout, segmentAddingViewModel);
      parent.bindings.add(progressBinding);
    }
    // The footer is always appended, after every other row.
    FooterWithIcon footerLayout = new FooterWithIcon();
    ExtendedItem footerModel = segmentAddingViewModel.getFooterModel();
    if (footerModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    BindingSpec footerBinding = LayoutFactory.viewBinding(footerLayout, footerModel);
    parent.bindings.add(footerBinding);
  }
}
