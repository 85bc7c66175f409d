/*
 * Maps each layout class in this hours package to the view-model type it binds, so the binder
 * knows which interface an instance must implement. The lookup compares classes with ==, so a
 * subclass of a listed layout does not match and falls through to the superclass resolver.
 */
package com.google.android.apps.gmm.reportaproblem.hours.layouts;

import com.google.android.apps.gmm.reportaproblem.common.form.ChoiceModel;
import com.google.android.apps.gmm.reportaproblem.common.form.ChoiceOptionModel;
import com.google.android.apps.gmm.reportaproblem.common.form.ItemModel;
import com.google.android.apps.gmm.reportaproblem.hours.viewmodel.HoursCard;
import com.google.android.apps.gmm.reportaproblem.hours.viewmodel.HoursEditor;
import com.google.android.apps.gmm.reportaproblem.hours.viewmodel.HoursPage;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // The chain is tested in order and stops at the first identical class. Two pairs share a
        // type: ChoiceOptionLayout and HoursActionLayout both give ChoiceOptionModel, and
        // ChoiceLayout and HoursLayout both give ChoiceModel. Any class not listed is passed to
        // the superclass unchanged.
        return layoutClass == DayOfWeekLayout.class
            ? HoursPage.class
            : (layoutClass == ItemLayout.class
                ? ItemModel.class
                : (layoutClass == ChoiceOptionLayout.class
                    ? ChoiceOptionModel.class
                    : (layoutClass == ChoiceLayout.class
                        ? ChoiceModel.class
                        : (layoutClass == BusinessHoursLayout.class
                            ? HoursCard.class
                            : (layoutClass == HoursActionLayout.class
                                ? ChoiceOptionModel.class
                                : (layoutClass == HoursLayout.class
                                    ? ChoiceModel.class
                                    : (layoutClass == HoursEditorLayout.class
                                        ? HoursEditor.class
                                        : super.getViewModelTypeFromLayoutClass(layoutClass))))))));
    }
}
