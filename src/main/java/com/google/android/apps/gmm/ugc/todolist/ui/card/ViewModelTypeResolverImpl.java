package com.google.android.apps.gmm.ugc.todolist.ui.card;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> clazz) {
    return clazz == TodoCardLayout.class ? TodoCardModel.class : super
        .getViewModelTypeFromLayoutClass(clazz);
  }
}
