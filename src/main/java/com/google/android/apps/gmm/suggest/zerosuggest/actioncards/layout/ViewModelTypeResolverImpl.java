/*
 * Resolves the view-model type for each action card layout class, returning the type argument that
 * class gives bs: SuggestItem for ActionCardLayout and ActionCard for ActionCardContentLayout. Any
 * other class goes to the superclass resolver.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.actioncards.layout;

import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.apps.gmm.suggest.zerosuggest.actioncards.card.ActionCard;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg
    implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // == matches only the exact class, so a subclass of either layout falls through to super.
    if (layoutClass == ActionCardLayout.class) {
      return SuggestItem.class;
    } else if (layoutClass == ActionCardContentLayout.class) {
      return ActionCard.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
