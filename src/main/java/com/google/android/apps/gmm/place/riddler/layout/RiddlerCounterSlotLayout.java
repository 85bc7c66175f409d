package com.google.android.apps.gmm.place.riddler.layout;

import com.google.android.apps.gmm.base.layouts.counter.CounterSlotLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Counter slot layout for Riddler with a teal background.
 */
final class RiddlerCounterSlotLayout extends CounterSlotLayout {

  @Override
  protected final PropertyNode getLayout() {
    // Resolves the view model lazily from the binder's type argument.
    if (viewModel == null) {
      // ViewModelFactory takes a Class, so a parameterized type is reduced to its raw class.
      Type type = getViewModelType();
      viewModel = (TitledItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The view model must be resolved above before this call. The teal drawable becomes the slot
    // background.
    return RiddlerLayout3.buildCounterSlot(viewModel, R.drawable.counter_slot_teal_background);
  }
}
