package com.google.android.apps.gmm.ugc.todolist.ui;

import android.content.Context;

import com.google.android.apps.gmm.base.views.recycler.DiffAwareRecyclerViews;
import com.google.android.apps.gmm.ugc.todolist.ui.card.TodoCardLayout;
import com.google.android.apps.gmm.ugc.todolist.ui.card.TodoCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BoundLayout;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutProperties;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.LinearLayoutManagerProvider;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ToDoListLayout extends ViewModelBinder {

  @Override
  public final PropertyNode getLayout() {
    Property[] properties = new Property[4];
    properties[0] = LayoutProperties.orientation(Integer.valueOf(1));
    properties[1] = LayoutProperties.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_50));
    ToDoListContainerLayout containerLayout = new ToDoListContainerLayout();
    // Lazily creates the view model from the raw class of this layout's view model type.
    if (viewModel == null) {
      // The view model type may be generic. For a ParameterizedType its raw class goes to
      // ViewModelFactory; any other type is cast straight to Class, which would throw
      // ClassCastException for a parameterized type.
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[2] = LayoutProperties.bindingWithSource(containerLayout,
        (ToDoListViewModel) viewModel, new Property[0]);
    LayoutBinding recyclerBinding = new LayoutBinding(this, 0);
    Property[] recyclerProperties = new Property[3];
    LinearLayoutManagerProvider layoutManagerProvider = new LinearLayoutManagerProvider();
    recyclerProperties[0] = Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER,
        layoutManagerProvider, NoOpBindingListener.noOpListener);
    // -1 is passed as both the height and the width of the recycler view, the same value the
    // container uses for its width.
    Integer matchParent = -1;
    recyclerProperties[1] = LayoutProperties.layoutHeight(matchParent);
    recyclerProperties[2] = LayoutProperties.layoutWidth(matchParent);
    properties[3] = DiffAwareRecyclerViews.createRecyclerView(recyclerBinding, recyclerProperties);
    return LayoutProperties.linearLayoutBinder(properties);
  }

  @Override
  protected final void bindCards(int i, ViewModel toDoListViewModel, Context context,
      BindingContext2 bindingContext2) {
    for (TodoCardModel card : ((ToDoListViewModel) toDoListViewModel).getCards()) {
      TodoCardLayout cardLayout = new TodoCardLayout();
      // A null card stops the loop with NullPointerException, and the cards already added stay in
      // children.
      if (card == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BoundLayout boundLayout = LayoutProperties.viewBinding(cardLayout, card);
      bindingContext2.children.add(boundLayout);
    }
  }
}
