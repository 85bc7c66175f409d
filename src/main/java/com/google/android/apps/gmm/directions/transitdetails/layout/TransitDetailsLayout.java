/*
 * Binds the transit details card as a relative layout holding a warnings view, a recycler list
 * placed by a rule on that view, and a divider tied to the list by id. getLayout builds this
 * static tree, reading state-dependent expressions such as highlight, selection and bottom padding
 * off a lazily created cachedViewModel. populateLayoutListAdapter walks the card model's items and
 * appends one BindingSpec per row to bindingContext.bindings, choosing a layout by the item's
 * class and inserting EmptyLayout rows next to TransitDetailsModel neighbours. Footer, optional
 * notice and optional action rows are appended after the items, so row order follows item order
 * and then those extras.
 */
package com.google.android.apps.gmm.directions.transitdetails.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.views.cardlist.ScrollableViewDivider;
import com.google.android.apps.gmm.directions.common.layout.AlertsLayout;
import com.google.android.apps.gmm.directions.common.model.LiveTimesModel;
import com.google.android.apps.gmm.directions.layout.departure.TransitViewFactory;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.ExpandableHeaderModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.ExpandableItemModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.ExpandableSegmentModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.ImageModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitDetailsCardModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitDetailsModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitHeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.RelativeRules;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** LayoutBinder for the transit details entity. */
public class TransitDetailsLayout extends ViewModelBinder {

  /**
   * One stateless instance, reused as the view model of every EmptyLayout row added in
   * populateLayoutListAdapter.
   */
  private static final ViewModel emptyViewModel = new EmptyViewModel();

  /**
   * Passed to imageBinding for the recycler list.
   */
  public static final Placeholder listDefaults = new Placeholder();

  /**
   * A single EmptyLayout binder shared by all empty rows, so no new binder is created per row.
   */
  private static final ViewModelBinder<ViewModel> emptyLayout = new EmptyLayout();

  /**
   * Creates the transit details layout.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Lazy creation: the view model type is resolved, a ParameterizedType is reduced to its raw
    // class, and ViewModelFactory builds an instance. Its getters give the expressions read below.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The highlighted, selected and expandable expressions are all read off the same cached model
    // and fed to the warnings view.
    Boolean highlighted = ((TransitDetailsCardModel) cachedViewModel).isHighlighted();
    // Repeats the lazy creation. It does work only if the field is still null here.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean selected = ((TransitDetailsCardModel) cachedViewModel).isSelected();
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This node is also the anchor that the list and the divider are positioned against through
    // its placeholder.
    PropertyNode transitWarnings = TransitViewFactory.transitWarnings(highlighted, selected,
        ((TransitDetailsCardModel) cachedViewModel).isExpandable());
    Node[] children = new Node[3];
    children[0] = transitWarnings;
    // The list's items come from this binder's populateLayoutListAdapter.
    LayoutBinding listBinding = new LayoutBinding(this, 0);
    Node[] listProperties = new Node[11];
    listProperties[0] = Evaluators.createExpression(CompatProperty.ITEM_ANIMATOR, null,
        NoOpBindingListener.noOpListener);
    // Kept in a local because the divider refers to the list by this same id at the end of
    // getLayout. The two must match.
    Integer listId = R.id.details_cardlist;
    listProperties[1] = LayoutFactory.id(listId);
    listProperties[2] = LayoutFactory.imageBinding(listDefaults);
    Rule[] listRules = new Rule[1];
    // To point a relative rule at the warnings view, a placeholder for it is needed. One found
    // among the node's children is preferred.
    Placeholder warningsPlaceholder =
        PropertyContainer.findStyle(transitWarnings.children, transitWarnings.childCount);
    if (warningsPlaceholder == null) {
      // The created placeholder is stored on the node, so the divider's lookup below gets this
      // same placeholder instead of a second one.
      if (transitWarnings.placeholder == null) {
        transitWarnings.placeholder = transitWarnings.createPlaceholder();
      }
      warningsPlaceholder = transitWarnings.placeholder;
    }
    // Verb 3 ties the list's position to the warnings node through the placeholder.
    listRules[0] = new ValueBinding(RelativeRules.verb(3), warningsPlaceholder);
    listProperties[3] = LayoutFactory.relativeLayoutRules(listRules);
    // Packed dp value: a fraction is kept in 1/128 dp, a whole number as is.
    listProperties[4] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    // 0.0 is a whole number, so the literal 1 is used without rounding. The same holds for the top
    // and end paddings and for the last branch of the bottom padding below.
    listProperties[5] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    listProperties[6] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    listProperties[7] = LayoutFactory.backgroundColor(
        AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // accessible and visible are read as separate expressions. They pick the bottom padding in the
    // two-level selection below.
    Boolean accessible = ((TransitDetailsCardModel) cachedViewModel).isAccessible();
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean visible = ((TransitDetailsCardModel) cachedViewModel).isVisible();
    // Two dimensions: the resource bottom padding and a 56.0 value. 56.0 is whole, so the literal
    // 14337 is taken.
    Dimension[] bottomPaddings = {
        AndroidResource.cachedDimen(R.dimen.directions_details_bottom_padding),
        new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
            ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)};
    // When visible holds, both dimensions are wrapped in SumFloatSpec. Otherwise only the resource
    // padding is used.
    Property2 bottomPadding = Evaluators.selectExpression(visible,
        LayoutFactory.paddingBottom(new SumFloatSpec(bottomPaddings, bottomPaddings)),
        LayoutFactory.paddingBottom(
            AndroidResource.cachedDimen(R.dimen.directions_details_bottom_padding)));
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Selection table: accessible true gives bottomPadding (SumFloatSpec if visible, resource
    // padding if not). Accessible false gives 56.0 if visible and 0.0 if not. For example,
    // accessible false and visible true yields the 56.0 padding.
    listProperties[8] = Evaluators.selectExpression(accessible, bottomPadding,
        Evaluators.selectExpression(((TransitDetailsCardModel) cachedViewModel).isVisible(),
            LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 14337)),
            LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))));
    // The same false value turns off scrollbars and padding clipping. With clipToPadding false,
    // rows can be drawn into the bottom padding area while scrolling.
    Boolean disabled = false;
    listProperties[9] = LayoutFactory.scrollbars(disabled);
    listProperties[10] = LayoutFactory.clipToPadding(disabled);
    // The list binding and the eleven properties become the recycler view, the second child.
    children[1] = GmmRecyclerView.createView(listBinding, listProperties);
    // The divider fills the parent, is placed by the same rule on the warnings node, and is linked
    // to the list through listId.
    Node[] dividerProperties = new Node[4];
    Integer matchParent = -1;
    dividerProperties[0] = LayoutFactory.layoutHeight(matchParent);
    dividerProperties[1] = LayoutFactory.layoutWidth(matchParent);
    Rule[] dividerRules = new Rule[1];
    Placeholder dividerPlaceholder =
        PropertyContainer.findStyle(transitWarnings.children, transitWarnings.childCount);
    if (dividerPlaceholder == null) {
      if (transitWarnings.placeholder == null) {
        transitWarnings.placeholder = transitWarnings.createPlaceholder();
      }
      dividerPlaceholder = transitWarnings.placeholder;
    }
    dividerRules[0] = new ValueBinding(RelativeRules.verb(3), dividerPlaceholder);
    dividerProperties[2] = LayoutFactory.relativeLayoutRules(dividerRules);
    dividerProperties[3] = ScrollableViewDivider.scrollableViewId(listId);
    children[2] = ScrollableViewDivider.create(dividerProperties);
    // Children are warnings, list, divider. In a relative layout later children draw over earlier
    // ones, so the divider is drawn above the list.
    return LayoutFactory.relativeLayoutBinder(children);
  }

  /**
   * Populates the listView of the TransitDetailsLayout.
   */
  @Override
  protected final void populateLayoutListAdapter(int hash, ViewModel viewModel, Context context,
      BindingContext2 bindingContext) {
    // The cast fails with ClassCastException if any other model type is passed in.
    TransitDetailsCardModel transitEntityCardModel = (TransitDetailsCardModel) viewModel;

    // Rows are added in item order. getItems() is called on each pass and at each neighbour
    // lookup, so the list must not change during population.
    for (int i = 0; i < transitEntityCardModel.getItems().size(); i++) {
      ExpandableItemModel item = (ExpandableItemModel) transitEntityCardModel.getItems().get(i);
      // The first matching instanceof branch wins. An item matching none of the four classes adds
      // no row.
      if (item instanceof TransitDetailsModel) {
        TransitDetailsModel transitDetailsModel = (TransitDetailsModel) item;
        TransitStepLayout transitDetailsLayout = new TransitStepLayout();
        ViewModel viewModel1 = transitDetailsModel;
        if (viewModel1 == null) {
          String valueOf = String.valueOf("Null viewModel provided");
          throw new NullPointerException(valueOf);
        }
        BindingSpec view = LayoutFactory.viewBinding(
            transitDetailsLayout, viewModel1);
        bindingContext.bindings.add(view);
      } else if (item instanceof ExpandableSegmentModel) {
        TransitSegmentLayout transitSegmentLayout = new TransitSegmentLayout();
        ViewModel viewModel1 = (ExpandableSegmentModel) item;
        if (viewModel1 == null) {
          String valueOf = String.valueOf("Null viewModel provided");
          throw new NullPointerException(valueOf);
        }
        BindingSpec view = LayoutFactory.viewBinding(
            transitSegmentLayout, viewModel1);
        bindingContext.bindings.add(view);
      } else if (item instanceof ExpandableHeaderModel) {
        // An EmptyLayout row goes before the pin row only when the previous item is a
        // TransitDetailsModel. For i == 0 there is no previous item to check. Example:
        // [TransitDetailsModel, ExpandableHeaderModel] yields TransitStepLayout, EmptyLayout,
        // TransitDetailsPinLayout.
        if (i > 0 && transitEntityCardModel.getItems().get(i - 1)
            instanceof TransitDetailsModel) {
          ViewModelBinder layout = emptyLayout;
          ViewModel viewModel1 = emptyViewModel;
          if (layout == null) {
            String valueOf = String.valueOf("Null layout provided");
            throw new NullPointerException(valueOf);
          }
          if (viewModel1 == null) {
            String valueOf = String.valueOf("Null viewModel provided");
            throw new NullPointerException(valueOf);
          }
          BindingSpec view = LayoutFactory.viewBinding(layout, viewModel1);
          bindingContext.bindings.add(view);
        }
        TransitDetailsPinLayout transitEntityHeaderLayout = new TransitDetailsPinLayout();
        ViewModel viewModel1 = (ExpandableHeaderModel) item;
        if (viewModel1 == null) {
          String valueOf = String.valueOf("Null viewModel provided");
          throw new NullPointerException(valueOf);
        }
        BindingSpec view = LayoutFactory.viewBinding(
            transitEntityHeaderLayout, viewModel1);
        bindingContext.bindings.add(view);
      } else if (item instanceof TransitHeaderModel) {
        boolean nextIsTransitDetails;
        // The last-index check keeps get(i + 1) in bounds. A trailing TransitHeaderModel gets no
        // empty row.
        if (i < transitEntityCardModel.getItems().size() - 1) {
          if (transitEntityCardModel.getItems().get(i + 1) instanceof TransitDetailsModel) {
            nextIsTransitDetails = true;
          } else {
            nextIsTransitDetails = false;
          }
        } else {
          nextIsTransitDetails = false;
        }
        TransitDetailsBlueDotLayout layout = new TransitDetailsBlueDotLayout();
        ViewModel viewModel1 = (TransitHeaderModel) item;
        if (viewModel1 == null) {
          String valueOf = String.valueOf("Null viewModel provided");
          throw new NullPointerException(valueOf);
        }
        BindingSpec view = LayoutFactory.viewBinding(layout, viewModel1);
        bindingContext.bindings.add(view);
        // The empty row follows the blue-dot row. Example: [TransitHeaderModel,
        // TransitDetailsModel] yields TransitDetailsBlueDotLayout, EmptyLayout, TransitStepLayout.
        // A TransitDetailsModel between these two header kinds gets empty rows on both sides.
        if (nextIsTransitDetails) {
          ViewModelBinder layout1 = emptyLayout;
          ViewModel viewModel2 = emptyViewModel;
          if (layout1 == null) {
            String valueOf = String.valueOf("Null layout provided");
            throw new NullPointerException(valueOf);
          }
          if (viewModel2 == null) {
            String valueOf = String.valueOf("Null viewModel provided");
            throw new NullPointerException(valueOf);
          }
          BindingSpec view1 = LayoutFactory.viewBinding(layout1, viewModel2);
          bindingContext.bindings.add(view1);
        }
      }
    }

    // A description row, bound to the whole card model, is added only when the card has a non-null
    // title.
    if (transitEntityCardModel.getTitle() != null) {
      NodeDescriptionLayout transitDetailsFooterLayout = new NodeDescriptionLayout();
      ViewModel viewModel1 = transitEntityCardModel;
      if (viewModel1 == null) {
        String valueOf = String.valueOf("Null viewModel provided");
        throw new NullPointerException(valueOf);
      }
      BindingSpec view = LayoutFactory.viewBinding(transitDetailsFooterLayout, viewModel1);
      bindingContext.bindings.add(view);
    }

    // The footer row is added unconditionally, after all item rows and any description row.
    TransitDetailsFooterLayout2 transitDetailsFooterLayout = new TransitDetailsFooterLayout2();
    ViewModel viewModel1 = transitEntityCardModel;
    if (viewModel1 == null) {
      String valueOf = String.valueOf("Null viewModel provided");
      throw new NullPointerException(valueOf);
    }
    BindingSpec view = LayoutFactory.viewBinding(
        transitDetailsFooterLayout, viewModel1);
    bindingContext.bindings.add(view);

    // The notice row appears only for a non-null ImageModel and comes after the footer.
    ImageModel notice = transitEntityCardModel.getNotice();
    if (notice != null) {
      TransitDetailsActionBarLayout actionBar = new TransitDetailsActionBarLayout();
      if (notice == null) {
        String valueOf = String.valueOf("Null viewModel provided");
        throw new NullPointerException(valueOf);
      }
      BindingSpec view1 = LayoutFactory.viewBinding(actionBar, notice);
      bindingContext.bindings.add(view1);
    }

    // The action row, if present, is always the last row added.
    LiveTimesModel action = transitEntityCardModel.getAction();
    if (action != null) {
      AlertsLayout alertsLayout = new AlertsLayout();
      if (action == null) {
        String valueOf = String.valueOf("Null viewModel provided");
        throw new NullPointerException(valueOf);
      }
      BindingSpec view1 = LayoutFactory.viewBinding(alertsLayout, action);
      bindingContext.bindings.add(view1);
    }
  }
}
