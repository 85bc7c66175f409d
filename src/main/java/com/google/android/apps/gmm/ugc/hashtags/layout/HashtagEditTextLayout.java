/*
 * Lays out a horizontally scrolling row of hashtag chips for a HashtagListModel. getLayout builds
 * a scroll view with scrollbars off, wrapping a horizontal linear layout that is as wide as its
 * parent and as high as its content. The layout's children come from this binder's list binding,
 * which populateLayoutListAdapter fills with one leading spacer sized by the constructor's
 * Dimension, then one HashtagChipLayout per item.
 */
package com.google.android.apps.gmm.ugc.hashtags.layout;

import android.content.Context;

import com.google.android.apps.gmm.ugc.hashtags.suggestions.HashtagListModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

public class HashtagEditTextLayout
  extends ViewModelBinder
{
  private final Dimension source;
  
  public HashtagEditTextLayout(Dimension dimension)
  {
    this.source = dimension;
  }
  
  @Override
  public final PropertyNode getLayout()
  {
    return LayoutFactory.horizontalScrollViewBinder(LayoutFactory.linearLayoutBinder(new Node[] { LayoutFactory.orientation(Integer.valueOf(0)), LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.children(new LayoutBinding(this, 0)) }), new Node[] { LayoutFactory.scrollbars(Boolean.valueOf(false)) });
  }
  
  @Override
  protected final void populateLayoutListAdapter(int position, ViewModel viewModel, Context context, BindingContext2 bindingContext)
  {
    HashtagListModel listModel = (HashtagListModel)viewModel;
    if (bindingContext.bindings.size() == 0)
    {
      // The leading spacer is added only once, ahead of the chips.
      HashtagDefaultLayout spacerLayout = new HashtagDefaultLayout(this.source);
      ViewModel defaultModel = BindingContext2.defaultModel;
      // The spacer binds to the shared default model, and a missing model fails here with a clear
      // message.
      if (defaultModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec spacerSpec = LayoutFactory.bindingSpec(spacerLayout, defaultModel);
      bindingContext.bindings.add(spacerSpec);
    }
    // Binds each item of the list model to a new HashtagChipLayout; this runs on every call, after
    // the spacer check.
    bindingContext.bindItems(new HashtagChipLayout(), listModel.getItems());
  }
}
