/*
 * Lays out a list of thumbnail cards from a CardListViewModel: an 80 dp tall, full-width frame
 * with 8 dp top and 14 dp bottom margins. The frame is hidden as gone when the item list is empty
 * and holds a RecyclerView that fills it and uses a vertical linear layout manager.
 * populateLayoutListAdapter fills a LayoutList with a DividerLayout bound to the list model first,
 * then one ThumbnailCardLayout binding per DetailsModel item in list order. The class also
 * implements Marker.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardListViewModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutList;
import com.google.android.libraries.curvular.Marker;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.VerticalLinearLayoutManagerProvider;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

public class CardListLayout3
  extends ViewModelBinder
  implements Marker
{
  @Override
  protected final PropertyNode getLayout()
  {
    // Six frame nodes: two margins, width, height, visibility, then the RecyclerView.
    Node[] arrayOfNode = new Node[6];
    // Complex dp values: fixed-point form for fractions, integer form otherwise.
    arrayOfNode[0] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // The margins take the whole-number branch, packing as 8 << 8 | 1 = 2049 and 14 << 8 | 1 =
    // 3585.
    arrayOfNode[1] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    Integer matchParent = -1;
    arrayOfNode[2] = LayoutFactory.layoutWidth(matchParent);
    // Height 80 dp packs as 80 << 8 | 1 = 20481, the same 80 dp as each ThumbnailCardLayout's
    // width.
    arrayOfNode[3] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
        ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481));
    // Lazily creates the shared view-model instance from the resolved type argument, using the raw
    // class if it is parameterized, so getItems can be read below.
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The whole frame is toggled to gone when getItems is empty.
    arrayOfNode[4] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(((CardListViewModel) this.cachedViewModel)
        .getItems()));
    Class<RecyclerView> viewClass = RecyclerView.class;
    Node[] recyclerNodes = new Node[4];
    recyclerNodes[0] = LayoutFactory.layoutWidth(matchParent);
    recyclerNodes[1] = LayoutFactory.layoutHeight(matchParent);
    // Unlike CardLayout, the provider here is built with the no-argument constructor.
    VerticalLinearLayoutManagerProvider layoutManagerProvider = new VerticalLinearLayoutManagerProvider();
    recyclerNodes[2] = Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER,
        layoutManagerProvider, NoOpBindingListener.noOpListener);
    recyclerNodes[3] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0));
    arrayOfNode[5] = new ViewTypeNode(viewClass, recyclerNodes);
    return LayoutFactory.frameLayoutBinder(arrayOfNode);
  }

  @Override
  protected final void populateLayoutListAdapter(int position, ViewModel viewModel, Context context, LayoutList layoutList)
  {
    // Each call makes a new DividerLayout and one new ThumbnailCardLayout per item, appending
    // their bindings to layoutList.bindings in that order.
    CardListViewModel cardListViewModel = (CardListViewModel) viewModel;
    List<DetailsModel> items = cardListViewModel.getItems();
    DividerLayout dividerLayout = new DividerLayout();
    if (cardListViewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    ViewBinding dividerBinding = LayoutFactory.viewBinding(dividerLayout, cardListViewModel);
    layoutList.bindings.add(dividerBinding);
    for (DetailsModel item : items)
    {
      ThumbnailCardLayout thumbnailLayout = new ThumbnailCardLayout();
      // A null item throws NullPointerException mid-loop, and the bindings already appended for
      // the divider and earlier items stay in the list.
      if (item == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ViewBinding itemBinding = LayoutFactory.viewBinding(thumbnailLayout, item);
      layoutList.bindings.add(itemBinding);
    }
  }
}
