/*
 * Lays out an expandable item as a counter, with one counter-slot child binding per sub item.
 * getLayout resolves the view model on first use and passes it, as an ExpandableItem, to the
 * shared place-header builder; bindItems appends the slot bindings.
 */
package com.google.android.apps.gmm.place.riddler.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.layouts.counter.CounterLayout;
import com.google.android.apps.gmm.base.viewmodels.ExpandableItem;
import com.google.android.apps.gmm.base.viewmodels.TitledItem;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Counter layout for Riddler that binds one counter slot per sub item.
 */
final class RiddlerViewModelLayout extends CounterLayout {

  @Override
  protected final void addCounterViews(ExpandableItem item, BindingContext2 context) {
    // An empty sub-item list adds no children. A null sub item throws after its slot layout is
    // created, and the children added before it stay in the context.
    for (TitledItem subItem : item.getSubItems()) {
      RiddlerCounterSlotLayout slotLayout = new RiddlerCounterSlotLayout();
      if (subItem == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      BindingSpec binding = LayoutFactory.bind(slotLayout, subItem);
      context.children.add(binding);
    }
  }

  @Override
  protected final PropertyNode getLayout() {
    // Resolves the view model lazily from the binder's type argument.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cast requires the bound view model to be an ExpandableItem; any other type fails here
    // with a ClassCastException.
    return RiddlerLayout3.buildPlaceHeader((ExpandableItem) viewModel, new LayoutBinding(this, 0));
  }

  @Override
  protected final void bindItems(int subViewModelArrayIndex, ViewModel viewModel, Context context,
      BindingContext2 bindingContext) {
    // Each call appends new slot bindings to the context's children rather than replacing ones
    // added earlier.
    addCounterViews((ExpandableItem) viewModel, bindingContext);
  }
}
