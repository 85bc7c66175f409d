/*
 * Builds the contribution list: an outer linear layout holding a vertical section with a title and
 * a RecyclerView, followed by a footer linear layout. Visibility of the section, title and footer
 * is driven by the list model's isVisible() and isEnabled() flags. The RecyclerView and the footer
 * both bind children through a ChildBinder on this binder with index 0. bindItems turns every row
 * of the model into a card binding, choosing the card layout by isVisible().
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionListModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionRowModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.ChildBinder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Marker;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.VerticalLinearLayoutManagerProvider;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Extends the raw ViewModelBinder, so cachedViewModel is a plain ViewModel and every read below
 * casts it to ContributionListModel; a model of any other type fails at the first cast with
 * ClassCastException.
 */
public class ContributionListLayout2 extends ViewModelBinder implements Marker {
  @Override
  public final PropertyNode getLayout() {
    // Three slots: width, the list section, then the footer.
    Node[] rootChildren = new Node[3];
    Integer matchParent = -1;
    rootChildren[0] = LayoutFactory.layoutWidth(matchParent);
    // Four slots: visibility, orientation, title, RecyclerView.
    Node[] listChildren = new Node[4];
    // Creates the model on first use from the resolved type, taking the raw class of a
    // parameterized type; the later identical checks skip creation once the field is set.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The section uses the gone toggle on isVisible(), while the footer uses the visible toggle on
    // the same flag.
    listChildren[0] = LayoutFactory.visibilityToggleGone(((ContributionListModel) cachedViewModel)
        .isVisible());
    Integer vertical = 1;
    listChildren[1] = LayoutFactory.orientation(vertical);
    Node[] titleChildren = new Node[7];
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title's own visibility follows isEnabled(), independent of the section's isVisible().
    titleChildren[0] = LayoutFactory.visibilityToggleVisible(((ContributionListModel) cachedViewModel)
        .isEnabled());
    // Whole values are packed as (value << 8 | unit); fractional ones as (value * 128) with the 0x10 flag.
    int titlePadding = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    // Padding 16 packs to 4097 (16 << 8 | 1); the same 16 as a text size below packs to 4098
    // because text sizes end in unit code 2.
    titleChildren[1] = LayoutFactory.padding(new DimensionValue(titlePadding));
    titleChildren[2] = Typography.black87Color();
    titleChildren[3] = LayoutFactory.fontFamily(Typography.mediumTypeface);
    int titleTextSize = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098;
    titleChildren[4] = LayoutFactory.textSize(new DimensionValue(titleTextSize));
    titleChildren[5] = LayoutFactory.textAlignment(5);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleChildren[6] = LayoutFactory.text(((ContributionListModel) cachedViewModel)
        .getTitle());
    listChildren[2] = LayoutFactory.textViewBinder(titleChildren);
    // Six slots: full width and height, horizontal padding of 5 on each side (1281 each), a
    // vertical linear layout manager built with an empty argument array, and the child binder.
    Node[] recyclerChildren = new Node[6];
    recyclerChildren[0] = LayoutFactory.layoutWidth(matchParent);
    recyclerChildren[1] = LayoutFactory.layoutHeight(matchParent);
    int paddingLeft = !DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
    recyclerChildren[2] = LayoutFactory.paddingLeft(new DimensionValue(paddingLeft));
    int paddingRight = !DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
    recyclerChildren[3] = LayoutFactory.paddingRight(new DimensionValue(paddingRight));
    recyclerChildren[4] = Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER,
        new VerticalLinearLayoutManagerProvider(new Object[0]), NoOpBindingListener.INSTANCE);
    recyclerChildren[5] = LayoutFactory.bindChildren(new ChildBinder(this, 0));
    listChildren[3] = new ViewTypeNode(RecyclerView.class, recyclerChildren);
    rootChildren[1] = LayoutFactory.linearLayoutBinder(listChildren);
    // Five slots; the footer sits below the list section with a top margin of 10, packed as 10 <<
    // 8 | 1 = 2561.
    Node[] footerChildren = new Node[5];
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    footerChildren[0] = LayoutFactory.visibilityToggleVisible(((ContributionListModel) cachedViewModel)
        .isVisible());
    footerChildren[1] = LayoutFactory.orientation(vertical);
    footerChildren[2] = LayoutFactory.layoutWidth(matchParent);
    int footerMarginTop = !DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
    footerChildren[3] = LayoutFactory.layoutMarginTop(new DimensionValue(footerMarginTop));
    footerChildren[4] = LayoutFactory.bindChildren(new ChildBinder(this, 0));
    rootChildren[2] = LayoutFactory.linearLayoutBinder(footerChildren);
    return LayoutFactory.linearLayoutBinder(rootChildren);
  }

  /**
   * Adds one view binding per row to bindingContext.bindings, in the order getRows() yields them;
   * an empty row list adds nothing. isVisible() picks the layout: true gives
   * ContributionCardLayout5, false gives ContributionCardLayout4.
   */
  @Override
  protected final void bindItems(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext){
    ContributionListModel cur = (ContributionListModel)viewModel;
    for(ContributionRowModel item :cur.getRows()){
      // The flag belongs to the list model, not the row, so every row in one call gets the same
      // card layout.
      if (cur.isVisible()){
        ContributionCardLayout5 layout = new ContributionCardLayout5();
        // A null row throws before its binding is added, but the bindings for the rows before it
        // are already in the list.
        if (item == null) {
          throw new NullPointerException("Null viewModel provided");
        }
        bindingContext.bindings.add(LayoutFactory.viewBinding(layout, item));
      }else {
        ContributionCardLayout4 layout = new ContributionCardLayout4();
        if (item == null) {
          throw new NullPointerException("Null viewModel provided");
        }
        bindingContext.bindings.add(LayoutFactory.viewBinding(layout, item));
      }
    }
  }

}
