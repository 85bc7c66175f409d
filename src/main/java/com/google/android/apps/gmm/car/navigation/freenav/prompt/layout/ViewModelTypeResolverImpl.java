/*
 * Maps the FreeNavPromptLayout class to NavPromptModel as its view model type and hands every
 * other layout class to the superclass lookup.
 */
package com.google.android.apps.gmm.car.navigation.freenav.prompt.layout;

import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg
    implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> clazz) {
    // Identity comparison, so subclasses of FreeNavPromptLayout fall through to the superclass.
    if (clazz == FreeNavPromptLayout.class) {
      return NavPromptModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(clazz);
  }
}
