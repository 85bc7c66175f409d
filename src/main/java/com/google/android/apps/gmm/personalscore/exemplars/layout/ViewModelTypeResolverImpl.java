package com.google.android.apps.gmm.personalscore.exemplars.layout;

import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.CardModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
  // Overriding getViewModelTypeFromLayoutClass() and check for the layout class pointer.
  // If not match any layout class, use parent class.
	@Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> c){
      Type viewModelType;
      // Matches by identity, so a subclass of ExemplarCardLayout is not matched here and falls
      // through to the parent resolver.
      if (c == ExemplarCardLayout.class){
          viewModelType = CardModel.class;
      } else {
          viewModelType = super.getViewModelTypeFromLayoutClass(c);
      }
      return viewModelType;
  }
}
