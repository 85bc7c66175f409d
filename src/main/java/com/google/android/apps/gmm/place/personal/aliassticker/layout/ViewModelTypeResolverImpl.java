/*
 * Maps each of the three alias sticker layout classes to a model class by exact class identity,
 * returning the same model type that layout casts its u_3 to. Any other class, including a
 * subclass of one of the three, goes to cg's implementation.
 */
package com.google.android.apps.gmm.place.personal.aliassticker.layout;

import com.google.android.apps.gmm.place.personal.aliassticker.model.AliasStickerCardModel;
import com.google.android.apps.gmm.place.personal.aliassticker.model.AliasStickerLayoutModel;
import com.google.android.apps.gmm.place.personal.aliassticker.model.AliasStickerViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
  public ViewModelTypeResolverImpl() {}

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> paramClass) {
    if (paramClass == AliasStickerPageLayout.class) {
      return AliasStickerViewModel.class;
    }
    if (paramClass == AliasStickerChipLayout.class) {
      return AliasStickerCardModel.class;
    }
    if (paramClass == AliasStickerListLayout.class) {
      return AliasStickerLayoutModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(paramClass);
  }
}
