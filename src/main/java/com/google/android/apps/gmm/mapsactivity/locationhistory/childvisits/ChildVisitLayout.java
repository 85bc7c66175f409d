/*
 * Binds a vertical list of child-visit rows for a ChildVisitViewModel, followed by one add-visit
 * row. getLayout describes the container, and populateLayoutListAdapter fills it by binding a
 * ChildVisitRowLayout to every row model and then appending a ChildVisitRowLayout2 bound to the
 * whole view model.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits;

import android.content.Context;

import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

/**
 * Layout listing the child visits of a {@link ChildVisitViewModel}, followed by the button for
 * adding another visit.
 */
public class ChildVisitLayout extends ViewModelBinder {

  @Override
  protected PropertyNode getLayout() {
    // Orientation 1 is vertical, width -1 matches the parent and height -2 wraps the content,
    // following Android's LinearLayout and layout-parameter constants.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(1),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.children(new LayoutBinding(this, 0)));
  }

  @Override
  protected void populateLayoutListAdapter(int position, ViewModel viewModel, Context context,
      BindingContext2 bindingContext) {
    ChildVisitViewModel typedViewModel = (ChildVisitViewModel) viewModel;
    bindingContext.bindAll(new ChildVisitRowLayout(), typedViewModel.getChildVisitRows());
    ChildVisitRowLayout2 addLayout = new ChildVisitRowLayout2();
    if (typedViewModel == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    BindingSpec addBinding = LayoutFactory.bind(addLayout, typedViewModel);
    bindingContext.bindings.add(addBinding);
  }
}
