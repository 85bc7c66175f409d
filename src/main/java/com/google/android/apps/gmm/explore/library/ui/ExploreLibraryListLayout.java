/*
 * Lays out a section's items as a stack with one ExploreLibraryItemLayout per card model, numbered
 * from 1 in list order.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.content.Context;

import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

class ExploreLibraryListLayout
  extends ViewModelBinder
{
  @Override
  protected final PropertyNode getLayout()
  {
    Node[] arrayOfNode = new Node[4];
    arrayOfNode[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    arrayOfNode[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    arrayOfNode[2] = LayoutFactory.orientation(Integer.valueOf(1));
    // Child views come through a LayoutBinding that points back at this binder, not from a fixed
    // node list.
    arrayOfNode[3] = LayoutFactory.childLayouts(new LayoutBinding(this, 0));
    return LayoutFactory.linearLayout(arrayOfNode);
  }
  
  @Override
  protected final void populateLayoutListAdapter(int paramInt, ViewModel paramViewModel, Context paramContext, BindingContext2 paramBindingContext2)
  {
    ExploreLibrarySectionModel localSectionModel = (ExploreLibrarySectionModel)paramViewModel;
    // paramInt holds i + 1, which is both the next index and the current rank: with three items,
    // ranks 1, 2 and 3 bind to items 0, 1 and 2. An empty list adds no bindings.
    for (int i = 0; i < localSectionModel.getItems().size(); i = paramInt)
    {
      paramInt = i + 1;
      ExploreLibraryItemLayout localExploreLibraryItemLayout = new ExploreLibraryItemLayout(paramInt);
      ExploreCardModel2 localExploreCardModel2 = localSectionModel.getItems().get(i);
      // A null entry throws before its binding is added; bindings for earlier items are already in
      // the context.
      if (localExploreCardModel2 == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      paramBindingContext2.bindings.add(LayoutFactory.viewBinding(localExploreLibraryItemLayout, localExploreCardModel2));
    }
  }
}
