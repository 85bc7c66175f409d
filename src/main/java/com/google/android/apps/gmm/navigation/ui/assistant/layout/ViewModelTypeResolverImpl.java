/*
 * Maps each of the three Assistant layouts to the view model type it binds, and hands any other
 * layout class to the cg superclass.
 */
package com.google.android.apps.gmm.navigation.ui.assistant.layout;

import com.google.android.apps.gmm.navigation.ui.assistant.viewmodel.AssistantBarModel;
import com.google.android.apps.gmm.navigation.ui.assistant.viewmodel.AssistantCardModel;
import com.google.android.apps.gmm.navigation.ui.assistant.viewmodel.AssistantMenuItem;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Resolves the view model types of the Assistant layouts in this package. */
public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        Type type;

        // Classes are compared with ==, so only these exact classes match. For example,
        // AssistantMicLayout.class yields AssistantBarModel.class, but a subclass of it falls
        // through to super.
        if (layoutClass == AssistantLogoLayout.class) {
            type = AssistantMenuItem.class;
        } else if (layoutClass == AssistantMicLayout.class) {
            type = AssistantBarModel.class;
        } else if (layoutClass == AssistantHeaderLayout.class) {
            type = AssistantCardModel.class;
        } else {
            // Covers every layout outside this package and any subclass of the three.
            type = super.getViewModelTypeFromLayoutClass(layoutClass);
        }
        return type;
    }
}
