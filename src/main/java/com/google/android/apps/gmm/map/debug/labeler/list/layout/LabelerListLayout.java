/*
 * Lays out the labeler list as a frame filling its parent, with a list view filling the frame
 * whose adapter is a LayoutCallback on this binder with key 0. populateLayoutListAdapter turns
 * each item of the list view model into a view binding that uses a new LabelerItemLayout.
 */
package com.google.android.apps.gmm.map.debug.labeler.list.layout;

import android.content.Context;

import com.google.android.apps.gmm.map.debug.labeler.list.viewmodel.LabelerItemModel;
import com.google.android.apps.gmm.map.debug.labeler.list.viewmodel.LabelerListModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutCallback;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

public class LabelerListLayout extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    return LayoutFactory.frameLayoutBinder(new Node[] {
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-1)),
        LayoutFactory.listViewBinder(
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.layoutHeight(Integer.valueOf(-1)),
            LayoutFactory.listAdapter(new LayoutCallback(this, 0)))
    });
  }

  @Override
  protected final void populateLayoutListAdapter(
      int typeKey, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
    // The view model must be a LabelerListModel or the cast throws; an empty item list adds no
    // bindings.
    for (LabelerItemModel item : ((LabelerListModel) viewModel).getItems()) {
      LabelerItemLayout layoutBinding =
          new LabelerItemLayout();
      // A null item throws only after bindings for earlier items were already added to the
      // context.
      if (item == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec binding = LayoutFactory.viewBinding(layoutBinding, item);
      bindingContext.bindings.add(binding);
    }
  }
}
