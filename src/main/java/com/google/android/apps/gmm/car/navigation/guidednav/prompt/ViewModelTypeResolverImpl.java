/*
 * Maps each guided-prompt layout class to the view-model type it binds, and defers every other
 * class to the superclass.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.prompt;

import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptHolder;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // Comparison is by class identity, so a subclass of these layouts does not match and goes
        // to the superclass. Three layouts share NavPromptModel, while GuidedPromptLayout uses
        // PromptHolder.
        if (layoutClass == GuidedPromptHeaderLayout.class)
            return NavPromptModel.class;
        else if (layoutClass == GuidedPromptCardLayout.class)
            return NavPromptModel.class;
        else if (layoutClass == GuidedPromptLayout.class)
            return PromptHolder.class;
        else if (layoutClass == PromptListBinder.class)
            return NavPromptModel.class;
        else
            return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
