/*
 * Builds the layout for one hashtag chip: a horizontal linear layout holding an end-padding node
 * and an input chip bound to a HashtagItem. The chip takes its label, selected state and visual
 * element from the bound view model. Before each read, if no model is cached yet, the binder
 * resolves the model class from resolveViewModelType and creates an instance with
 * ViewModelFactory.
 */
package com.google.android.apps.gmm.ugc.hashtags.layout;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.ugc.hashtags.suggestions.HashtagItem;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class HashtagChipLayout
  extends ViewModelBinder<HashtagItem>
{
  @Override
  protected final PropertyNode getLayout()
  {
    // The two children go in this order: the end padding first, then the chip.
    Node[] nodes = new Node[2];
    // Packed dimension of 6 units; a fractional size would be stored in 1/128 steps.
    nodes[0] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0D) ? (DoubleMath.roundToInt(768.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1537));
    Type type;
    Class viewModelClass;
    // For a parameterized type only the raw class is used, so ViewModelFactory always receives a
    // plain Class.
    if (cachedViewModel == null)
    {
      type = resolveViewModelType();
      if ((type instanceof ParameterizedType)) {
        viewModelClass = (Class)((ParameterizedType)type).getRawType();
      } else {
        viewModelClass = (Class)type;
      }
      cachedViewModel = ((HashtagItem)ViewModelFactory.create(viewModelClass));
    }
    String label = cachedViewModel.getLabel();
    if (cachedViewModel == null)
    {
      type = resolveViewModelType();
      if ((type instanceof ParameterizedType)) {
        viewModelClass = (Class)((ParameterizedType)type).getRawType();
      } else {
        viewModelClass = (Class)type;
      }
      cachedViewModel = ((HashtagItem)ViewModelFactory.create(viewModelClass));
    }
    Boolean selected = cachedViewModel.isSelected();
    if (cachedViewModel == null)
    {
      type = resolveViewModelType();
      if ((type instanceof ParameterizedType)) {
        viewModelClass = (Class)((ParameterizedType)type).getRawType();
      } else {
        viewModelClass = (Class)type;
      }
      cachedViewModel = ((HashtagItem)ViewModelFactory.create(viewModelClass));
    }
    // The item's visual element is attached as the chip's only extra node, and the third argument
    // is passed as null.
    nodes[1] = ChipComponentFactory.inputChipWithLabel(label, selected, null, new Node[] { VisualElements.visualElement(cachedViewModel.getVisualElement()) });
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
