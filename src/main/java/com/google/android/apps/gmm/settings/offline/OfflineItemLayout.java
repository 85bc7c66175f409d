/*
 * Lays out one debug message row as a wrap-content TextView showing the item's subtitle, which
 * OfflineDebugLayout.populate sets to the message text.
 */
package com.google.android.apps.gmm.settings.offline;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.Layouts;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.LayoutNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class OfflineItemLayout extends ViewModelBinder<ExtendedItem> {

  @Override
  protected final LayoutNode getLayout() {
    Node[] nodes = new Node[3];
    Integer wrapContent = -2;
    nodes[0] = Layouts.layoutWidth(wrapContent);
    nodes[1] = Layouts.layoutHeight(wrapContent);
    // With no bound item, a proxy of the raw ExtendedItem class is created so that getSubtitle can
    // be called while the layout is built.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ExtendedItem) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[2] = Layouts.text(viewModel.getSubtitle());
    return Layouts.textView(nodes);
  }
}
