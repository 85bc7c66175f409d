/*
 * Lays out a nested card list as a fixed-height frame around a RecyclerView and fills that
 * RecyclerView with rows from the nested view model. getLayout describes the container against a
 * view-model proxy: visibility follows the display style, rows slide in through SlideInAnimation,
 * and horizontal scrolls go to a DragLoggingScrollListener made per view model. bindItems then
 * appends up to seven child bindings, row layouts separated by dividers, to the parent binding
 * context.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardItemViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardNestedViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.ChildBindingSource;
import com.google.android.libraries.curvular.DefaultHandlers;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Marker;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.PropertyValueBinding;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.LayoutManagerProvider;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

public class CardListLayout2 extends ViewModelBinder implements Marker {
  /**
   * Shared with CardHeaderLayout2, which passes it as its layout width, so header widths are
   * resolved per bound view model by this provider.
   */
  public static final ValueProvider<ViewModel, Integer> indexFactory = new IndexFactory();
  /**
   * Resolved per view model into a new DragLoggingScrollListener, so each bound list gets its own
   * listener holding that list's logging params.
   */
  private static final ValueProvider<com.google.android.apps.gmm.cardui.viewmodel.CardNestedViewModel, RecyclerView.OnScrollListener>
      holderFactory = new DragLoggingListenerFactory();

  @Override
  protected final PropertyNode getLayout() {
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(
          type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The frame height of 100.0 takes the constant branch and yields 25601 = (100 << 8) | 1; the
    // frame is toggled gone by comparing the display style with 3. The class extends the raw
    // ViewModelBinder, so cachedViewModel must be cast to CardNestedViewModel before each getter.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight((Sizeable) new com.google.android.libraries.curvular.drawable.DimensionValue(
            !DoubleMath.isMathematicalInteger(100.0)
                ? (DoubleMath.roundToInt(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601)),
        LayoutFactory.visibilityToggleGone(Evaluators.equalsValues(3,
            ((com.google.android.apps.gmm.cardui.viewmodel.CardNestedViewModel) cachedViewModel).getDisplayStyle())),
        new ViewTypeNode(
            RecyclerView.class,
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-1),
            Evaluators.setProperty(CompatProperty.LAYOUT_MANAGER, new LayoutManagerProvider(),
                DefaultHandlers.noOpListener),
            LayoutFactory.onPreDrawApply(
                ((com.google.android.apps.gmm.cardui.viewmodel.CardNestedViewModel) cachedViewModel).decorate(SlideInAnimation.INSTANCE)),
            new PropertyValueBinding<>(CompatProperty.ON_SCROLL_LISTENER, holderFactory, DefaultHandlers.noOpListener),
            LayoutFactory.childBindings(new ChildBindingSource(this, 0))));
  }

  @Override
  protected final void bindItems(int index, ViewModel viewModel, Context context, BindingContext2 parent) {
    CardNestedViewModel casted = (CardNestedViewModel) viewModel;
    List<CardItemViewModel> rows = casted.getRows();
    // Lists with fewer than three rows get no children at all, and at most the first four rows are
    // shown. With three rows the loop adds row, divider, row, divider, row, five children; with
    // six rows it stops after four rows and three dividers, seven children.
    if (rows.size() >= 3) {
      for (int i = 0; i < Math.min(rows.size(), 4); i++) {
        // A divider goes before every row except the first, so dividers only ever sit between
        // rows; each divider binds to the whole nested view model.
        if (i != 0) {
          CardDividerLayout supplier = new CardDividerLayout();
          if (casted == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          BindingSpec child = LayoutFactory.viewBinding(supplier, casted);
          parent.children.add(child);
        }
        // Rows carrying a card use the section header layout; any other row must carry a details
        // item, or the null check below throws NullPointerException.
        if (rows.get(i).getCard() != null) {
          CardHeaderLayout2 supplier2 = new CardHeaderLayout2();
          CardSectionViewModel casted2 = rows.get(i).getCard();
          if (casted2 == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          BindingSpec child2 = LayoutFactory.viewBinding(supplier2, casted2);
          parent.children.add(child2);
        } else {
          CardDetailsItemLayout supplier3 = new CardDetailsItemLayout();
          DetailsModel casted3 = rows.get(i).getItem();
          if (casted3 == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          BindingSpec child3 = LayoutFactory.viewBinding(supplier3, casted3);
          parent.children.add(child3);
        }
      }
    }
  }
}
