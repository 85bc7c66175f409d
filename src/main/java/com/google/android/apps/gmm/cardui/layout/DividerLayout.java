/*
 * Describes a bare view whose width is Dimensions.smallSize() and whose height matches its parent
 * (-1 is MATCH_PARENT). CardListLayout3 binds one ahead of its thumbnails, using the list model as
 * its view model.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.Sizeable;

public class DividerLayout
  extends ViewModelBinder<ViewModel>
{
  @Override
  protected final PropertyNode getLayout()
  {
    Node[] arrayOfNode = new Node[2];
    arrayOfNode[0] = LayoutFactory.layoutWidth((Sizeable) Dimensions.smallSize());
    arrayOfNode[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    return LayoutFactory.viewBinder(arrayOfNode);
  }
}
