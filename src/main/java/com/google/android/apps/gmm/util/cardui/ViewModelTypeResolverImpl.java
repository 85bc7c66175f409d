/*
 * Maps layout classes to the view model types they bind, covering seven card layouts. Every other
 * class is passed to the inherited resolver.
 */
package com.google.android.apps.gmm.util.cardui;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
        // Comparison uses ==, so a subclass of a listed layout does not match and falls through to
        // the inherited resolver.
        if (cls == CardListLayout.class) {
            return CardModel.class;
        }
        if (cls == CardListLayout2.class) {
            return CardList.class;
        }
        if (cls == CardContainerLayout.class) {
            return CardModel.class;
        }
        if (cls == WhiteCardLayout.class) {
            return CardModel.class;
        }
        if (cls == HorizontalCardLayout.class) {
            return SizedCardModel.class;
        }
        if (cls == HorizontalScrollableCardLayout.class) {
            return CardModel.class;
        }
        if (cls == ContentCardLayout.class) {
            return ContentCardViewModel.class;
        }
        // Unlisted classes get whatever the inherited resolver returns.
        return super.getViewModelTypeFromLayoutClass(cls);
    }
}
