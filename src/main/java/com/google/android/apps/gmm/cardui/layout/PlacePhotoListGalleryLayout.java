/*
 * Lays out a fixed-height, full-width gallery of two columns filled from a CardListViewModel's
 * items. The first column, weight 2, holds item 0. The second, weight 1, holds items 1 through
 * getVisibleCount - 1, separated by ListSpacerLayout spacers. getLayout gives each column its own
 * list adapter with a distinct index, and bindItems uses binderIndex to choose which items that
 * adapter receives.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardListViewModel;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.BindingSpecs;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

public class PlacePhotoListGalleryLayout
  extends ViewModelBinder
{
  public PlacePhotoListGalleryLayout() {}
  
  @Override
  protected final PropertyNode getLayout()
  {
    Node[] nodes = new Node[5];
    Integer matchParent = -1;
    // The fixed height set next is 145, which is whole, so its constant is 145 << 8 | 1 = 37121.
    nodes[0] = LayoutFactory.layoutWidth(matchParent);
    // Packed dimension: the value is shifted left by 8, the low byte holds the encoding flags.
    nodes[1] = LayoutFactory.fixedHeight((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(145.0)
        ? (DoubleMath.roundToInt(18560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 37121));
    // Lazily create the view model for the bound type.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cast requires the bound model to be a CardListViewModel. The gallery's visibility
    // follows the isEmpty evaluation of its items.
    nodes[2] = LayoutFactory.visibility(Evaluators.isEmpty(((CardListViewModel) cachedViewModel)
        .getItems()));
    Node[] firstColumn = new Node[5];
    Integer vertical = 1;
    firstColumn[0] = LayoutFactory.orientation(vertical);
    Integer zero = 0;
    // Width 0 with weights 2 and 1 splits the spare width two thirds to the first column and one
    // third to the second.
    firstColumn[1] = LayoutFactory.layoutWidth(zero);
    firstColumn[2] = LayoutFactory.layoutHeight(matchParent);
    firstColumn[3] = LayoutFactory.layoutWeight(Float.valueOf(2.0F));
    // Index 0 matches the binderIndex == 0 branch of bindItems, so this column receives only the
    // first item.
    firstColumn[4] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
    nodes[3] = LayoutFactory.linearLayoutBinder(firstColumn);
    Node[] secondColumn = new Node[7];
    secondColumn[0] = LayoutFactory.orientation(vertical);
    Integer two = 2;
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The second column's visibility is tied to comparing the item count with two.
    secondColumn[1] = LayoutFactory.visibility(Evaluators.equalsValues(two,
        Evaluators.size(((CardListViewModel) cachedViewModel).getItems())));
    secondColumn[2] = LayoutFactory.layoutWidth(zero);
    secondColumn[3] = LayoutFactory.layoutHeight(matchParent);
    secondColumn[4] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    // 2.0 is whole, so the start margin packs to 2 << 8 | 1 = 513.
    secondColumn[5] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    secondColumn[6] = LayoutFactory.listAdapter(new LayoutBinding(this, 1));
    nodes[4] = LayoutFactory.linearLayoutBinder(secondColumn);
    return LayoutFactory.linearLayoutBinder(nodes);
  }
  
  @Override
  protected final void bindItems(int binderIndex, ViewModel viewModel, Context context, BindingSpecs specs)
  {
    List<DetailsModel> items = ((CardListViewModel) viewModel).getItems();
    // An empty list binds nothing in either column, which also keeps items.get(0) from throwing.
    if (!items.isEmpty()) {
      if (binderIndex == 0)
      {
        PhotoListItemLayout itemLayout = new PhotoListItemLayout();
        DetailsModel item = items.get(0);
        if (item == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec binding = LayoutFactory.viewBinding(itemLayout, item);
        specs.bindings.add(binding);
      }
      else
      {
        // The loop starts at 1 because item 0 belongs to the first column. With the default 3 and
        // five items, count = 3, so the column gets item 1, a spacer, then item 2. With one item
        // the loop is empty, and with getVisibleCount 2 only item 1 is bound.
        int count = Math.min(getVisibleCount(), items.size());
        for (int i = 1; i < count; i++)
        {
          // No spacer precedes item 1, so spacers only separate items. Each spacer is bound to the
          // item it precedes.
          if (i != 1)
          {
            ListSpacerLayout spacerLayout = new ListSpacerLayout();
            ViewModel spacerModel = items.get(i);
            if (spacerModel == null) {
              throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec spacerBinding = LayoutFactory.viewBinding(spacerLayout, spacerModel);
            specs.bindings.add(spacerBinding);
          }
          PhotoListItemLayout itemLayout = new PhotoListItemLayout();
          DetailsModel item = items.get(i);
          if (item == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          BindingSpec binding = LayoutFactory.viewBinding(itemLayout, item);
          specs.bindings.add(binding);
        }
      }
    }
  }
  
  protected int getVisibleCount()
  {
    return 3;
  }
}
