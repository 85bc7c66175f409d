/*
 * Lays out a list of choices as a padded vertical linear layout whose children come from a
 * LayoutBinding to this binder. populateLayoutListAdapter supplies those children by pairing each
 * ChoiceItem of a ChoiceListModel with a new TaskImageLayout.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.content.Context;

import com.google.android.apps.gmm.ugc.tasks.card.ChoiceItem;
import com.google.android.apps.gmm.ugc.tasks.card.ChoiceListModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.util.Iterator;

public class FactualModerationListLayout
  extends ViewModelBinder
{
  @Override
  protected final PropertyNode getLayout()
  {
    Node localNode1 = LayoutFactory.paddingTop(TaskLayouts.ICON_SIZE);
    Node localNode2 = LayoutFactory.paddingBottom(TaskLayouts.ICON_SIZE);
    // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, so the list grows with its items and fills the
    // parent's width.
    Node localNode3 = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    Node localNode4 = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // Orientation 1 is VERTICAL, so the choices stack from top to bottom.
    Node localNode5 = LayoutFactory.orientation(Integer.valueOf(1));
    Node localNode6 = LayoutFactory.children(new LayoutBinding(this, 0));
    return LayoutFactory.linearLayout(new Node[] { localNode1, localNode2, localNode3, localNode4, localNode5, localNode6 });
  }
  
  @Override
  protected final void populateLayoutListAdapter(int paramInt, ViewModel paramViewModel, Context paramContext, BindingContext2 paramBindingContext2)
  {
    // The view model is cast to ChoiceListModel without a check, so any other model fails here
    // with a ClassCastException. Bindings are appended in the iteration order of getChoices(),
    // which sets the order on screen.
    Iterator localIterator = ((ChoiceListModel)paramViewModel).getChoices().iterator();
    while (localIterator.hasNext())
    {
      ChoiceItem localChoiceItem = (ChoiceItem)localIterator.next();
      TaskImageLayout localTaskImageLayout = new TaskImageLayout();
      // A null choice throws only after the earlier choices have already been appended to
      // bindingSpecs, so those bindings stay in the list.
      if (localChoiceItem == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      paramBindingContext2.bindingSpecs.add(LayoutFactory.viewBinding(localTaskImageLayout, localChoiceItem));
    }
  }
}
