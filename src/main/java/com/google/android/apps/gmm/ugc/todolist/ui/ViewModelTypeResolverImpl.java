package com.google.android.apps.gmm.ugc.todolist.ui;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Resolves the view model type of the TODO list layouts to the raw {@link Class} of
 * {@link ToDoListViewModel}.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    if (layoutClass == ToDoListContainerLayout.class) {
      return ToDoListViewModel.class;
    }
    if (layoutClass == ToDoListLayout.class) {
      return ToDoListViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
