/*
 * Lays out a group of suggested sets as an optional header line with the group name above a
 * horizontally scrolling row of set cards, inside a padded container. getLayout reads the name and
 * logging parameters from the lazily created view-model proxy, cast to SearchSetsViewModel.
 * populateLayoutListAdapter receives the live view model and adds one binding spec per
 * SuggestedSetViewModel in its item list. The compact flag, fixed at construction, decides whether
 * the container is nested in an extra frame with its own bottom padding and background.
 */
package com.google.android.apps.gmm.search.sets;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.overflowinghorizontalrecyclerview.OverflowingHorizontalRecyclerViews;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/**
 * Binds a list of suggested sets: a header above a horizontal row of set cards.
 */
public class SuggestedSetListBinder extends ViewModelBinder {

  /** When set, the list is wrapped in a padded frame with a grey background. */
  private final boolean isCompact;

  /**
   * The flag is passed to the superclass as a Boolean and is also kept here, because getLayout
   * reads it to choose between the plain layout and the framed one.
   */
  public SuggestedSetListBinder(boolean compact) {
    super(Boolean.valueOf(compact));
    this.isCompact = compact;
  }

  @Override
  protected final PropertyNode getLayout() {
    // Dimensions are packed as (value << 8 | 0x01) for whole values, otherwise as
    // (value * 128 << 8 | 0x11).
    Node[] listNodes = new Node[2];
    Node[] headerNodes = new Node[8];
    // Creates the proxy on first use from the raw class of the binder's view-model type, and later
    // guards skip once it is set; every use casts it to SearchSetsViewModel, which throws
    // ClassCastException for any other type.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The header is hidden when the name is null, and the same null check later picks the
    // container's bottom padding.
    headerNodes[0] = LayoutFactory.visibility(Evaluators.notNull(((SearchSetsViewModel) viewModelProxy).getName()));
    Integer matchParent = -1;
    headerNodes[1] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    headerNodes[2] = LayoutFactory.layoutHeight(wrapContent);
    headerNodes[3] = LayoutFactory.layoutMarginBottom(Dimensions.medium());
    headerNodes[4] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
    headerNodes[5] = LayoutFactory.textColor(AndroidResource.color(R.color.google_grey800));
    // 5 is View.TEXT_ALIGNMENT_VIEW_START, which aligns the header to the start edge.
    headerNodes[6] = LayoutFactory.textAlignment(5);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    headerNodes[7] = LayoutFactory.text(((SearchSetsViewModel) viewModelProxy).getName());
    listNodes[0] = LayoutFactory.viewFromLayout(R.layout.viewbinder_singlelinetextboxtextview_internal, headerNodes);
    // The recycler row gets its content through a LayoutBinding on this binder rather than through
    // child nodes; populateLayoutListAdapter below is where the per-set specs are added.
    LayoutBinding itemsBinding = new LayoutBinding(this, 0);
    Node[] recyclerNodes = new Node[1];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = ((SearchSetsViewModel) viewModelProxy).getUe3Params();
    // These logging parameters bind to the recycler itself, apart from the per-card parameters
    // that each SuggestedSetCardBinder binds on its own container.
    recyclerNodes[0] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, ue3Params,
        NoOpBindingListener.INSTANCE);
    listNodes[1] = OverflowingHorizontalRecyclerViews.overflowingHorizontalRecyclerView(itemsBinding, recyclerNodes);
    Node[] containerNodes = new Node[9];
    containerNodes[0] = LayoutFactory.layoutWidth(matchParent);
    containerNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    containerNodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
    // Start and end padding pack 18 as 18 << 8 | 0x01 = 4609, and the top padding packs 20 as
    // 5121.
    containerNodes[3] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
    containerNodes[4] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
    containerNodes[5] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The bottom padding depends on whether the name is non-null, choosing between 20 (5121) and
    // 24 (6145).
    containerNodes[6] = Evaluators.mergeNodes(Evaluators.notNull(((SearchSetsViewModel) viewModelProxy).getName()),
        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
    // With clipToPadding off, children may draw into this container's padding area.
    containerNodes[7] = LayoutFactory.clipToPadding(Boolean.valueOf(false));
    containerNodes[8] = LayoutFactory.background(AndroidResource.color(R.color.qu_grey_white_1000));
    PropertyNode layout = LayoutFactory.linearLayout(containerNodes).withChildren(listNodes);
    // Compact mode nests the finished container in a frame with bottom padding of 10 (2561), so a
    // 10-high strip of the frame's background shows below the container.
    if (isCompact) {
      Node[] wrappedNodes = {layout};
      layout = LayoutFactory.frameLayout(LayoutFactory.layoutWidth(matchParent), LayoutFactory.layoutHeight(wrapContent),
          LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
          ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
          LayoutFactory.background(AndroidResource.color(R.color.qu_grey_200))).withChildren(wrappedNodes);
    }
    return layout;
  }

  /**
   * Specs are added in list order, one per set, into bindingContext.specs.
   */
  @Override
  protected final void populateLayoutListAdapter(int syncId, ViewModel viewModel,
      Context viewContext, BindingContext2 bindingContext) {
    // viewModel must be a SearchSetsViewModel or the cast throws; an empty item list adds no
    // specs.
    List<SuggestedSetViewModel> itemViews =
        ((SearchSetsViewModel) viewModel).getItems();
    for (int i = 0; i < itemViews.size(); i++) {
      // Spacing is 0 before the first card and 4 before each later one, so three sets get 0, 4 and
      // 4.
      int leftSpacingDp = i == 0 ? 0 : 4;
      SetCardLayout itemLayout = new SetCardLayout(leftSpacingDp);
      SuggestedSetViewModel itemViewModel = itemViews.get(i);

      // A null entry ends the loop with a NullPointerException, and specs already added for
      // earlier items stay in bindingContext.specs.
      if (itemViewModel == null) {
        throw new NullPointerException("Null viewModel provided".toString());
      }

      BindingSpec itemSpec = LayoutFactory.viewBinding(itemLayout, itemViewModel);
      bindingContext.specs.add(itemSpec);
    }
  }
}
