/*
 * Builds a full-width linear layout whose fixed height comes from getItemWidth and whose children
 * come from a list adapter. bindItems fills that adapter from the CardListViewModel's items. It
 * places a PhotoThumbnailLayout for each item up to getMaxItemCount, with a BlankCardLayout before
 * every item after the first. getLayout and bindItems are final, so subclasses can change only the
 * two protected hooks.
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
import com.google.android.libraries.curvular.Placeholder;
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

public class BaseCardLayout
  extends ViewModelBinder
{
  /**
   * Static placeholder that PhotoListItemLayout passes to LayoutFactory.imageBinding, so one
   * instance is shared by every reader.
   */
  public static final Placeholder fragmentHost = new Placeholder();
  
  public BaseCardLayout() {}
  
  @Override
  protected final PropertyNode getLayout()
  {
    Node[] nodes = new Node[4];
    nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // getItemWidth returns an int, so itemWidth is always whole and the else branch runs: 125
    // gives (125 & 0xffffff) << 8 | 1 = 32001. The mask keeps the low 24 bits before the shift.
    double itemWidth = getItemWidth();
    // Packed dimension: the value is shifted left by 8, the low byte holds the encoding flags.
    nodes[1] = LayoutFactory.fixedHeight((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(itemWidth)
        ? (DoubleMath.roundToInt(itemWidth * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) itemWidth & 0xffffff) << 8 | 1));
    // Lazily create the view model for the bound type.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cast requires the bound model to be a CardListViewModel. Visibility is tied to the
    // isEmpty evaluation of its items.
    nodes[2] = LayoutFactory.visibility(Evaluators.isEmpty(((CardListViewModel) cachedViewModel)
        .getItems()));
    // bindItems ignores binderIndex, so this single adapter receives every item binding.
    nodes[3] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
    return LayoutFactory.linearLayoutBinder(nodes);
  }
  
  protected int getItemWidth()
  {
    return 125;
  }
  
  @Override
  protected final void bindItems(int binderIndex, ViewModel viewModel, Context context, BindingSpecs specs)
  {
    List<DetailsModel> items = ((CardListViewModel) viewModel).getItems();
    // With the default cap of 2 and five items, only items 0 and 1 are bound. An empty list gives
    // count 0 and binds nothing.
    int count = Math.min(getMaxItemCount(), items.size());
    for (int i = 0; i < count; i++)
    {
      // Spacers go only between items, so two items yield thumbnail, blank, thumbnail. Each spacer
      // is bound to the item that follows it.
      if (i != 0)
      {
        BlankCardLayout spacerLayout = new BlankCardLayout();
        ViewModel spacerModel = items.get(i);
        // A null list entry aborts binding with a NullPointerException instead of adding a
        // binding.
        if (spacerModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec spacerBinding = LayoutFactory.viewBinding(spacerLayout, spacerModel);
        specs.bindings.add(spacerBinding);
      }
      PhotoThumbnailLayout itemLayout = new PhotoThumbnailLayout();
      DetailsModel item = items.get(i);
      if (item == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec binding = LayoutFactory.viewBinding(itemLayout, item);
      specs.bindings.add(binding);
    }
  }
  
  protected int getMaxItemCount()
  {
    return 2;
  }
}
