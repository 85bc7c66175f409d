/*
 * Maps each of this page's five layout classes to the view model type it binds, and passes any
 * other class to the base resolver.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> class_) {
        // The checks compare exact classes, so a subclass of one of these layouts does not match
        // here and falls through to super.
        if (class_ != AllQuestionsLayout.class) {
            if (class_ != AllQuestionsPageLayout.class) {
                if (class_ != QuestionListLayout.class) {
                    if (class_ != AllQuestionsPageLayout2.class) {
                        if (class_ != NoQuestionsLayout.class) {
                            return super.getViewModelTypeFromLayoutClass(class_);
                        }
                        return NoQuestionsModel.class;
                    }
                    return AllQuestionsPageModel2.class;
                }
                return QuestionItemModel.class;
            }
            return AllQuestionsPageModel.class;
        }
        return AllQuestionsViewModel.class;
    }
}
