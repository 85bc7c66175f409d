/*
 * Maps each footer layout class to the view model type it binds. It checks the layout classes in a
 * fixed order and falls back to the parent resolver for any other class.
 */
package com.google.android.apps.gmm.base.layouts.footer;

import com.google.android.apps.gmm.base.viewmodels.Details;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.cardmodel.SubtitleItem;
import com.google.android.apps.gmm.cardui.viewmodels.CardFooterViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    /**
     * Matching uses reference equality, so a subclass of a listed layout does not match and goes
     * to the superclass. For example, FooterWithIcon.class yields ExtendedItem.class, but a
     * subclass of it does not.
     */
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> view_model) {
        // Several layouts share one view model type: the two DetailsModel footers resolve
        // together, and so do the two card layouts to CardFooterViewModel.
        Class cls = ChevronPromoLayout.class;
        if (view_model == cls) {
            return Details.class;
        }
        Class cls2 = FooterWithPromoLayout.class;
        if (view_model == cls2) {
            return DetailsModel.class;
        }
        Class cls3 = FooterPlainLayout.class;
        if (view_model == cls3) {
            return DetailsModel.class;
        }
        Class cls4 = FooterWithTwoTexts.class;
        if (view_model == cls4) {
            return SubtitleItem.class;
        }
        Class cls5 = FooterFlagged.class;
        if (view_model == cls5) {
            return ExtendedItem.class;
        }
        Class cls6 = FooterWithIcon.class;
        if (view_model == cls6) {
            return ExtendedItem.class;
        }
        Class cls7 = FooterWithDualLinks.class;
        if (view_model == cls7) {
            return SubtitleItem.class;
        }
        Class cls8 = FooterLayoutBase.class;
        if (view_model == cls8) {
            return ExtendedItem.class;
        }
        Class cls9 = FooterPlain.class;
        if (view_model == cls9) {
            return ExtendedItem.class;
        }
        Class cls10 = FooterCardLayout.class;
        if (view_model == cls10) {
            return CardFooterViewModel.class;
        }
        Class cls11 = CompactFooterCardLayout.class;
        if (view_model == cls11) {
            return CardFooterViewModel.class;
        }
        // Any class not listed above, including null, is passed unchanged to the inherited
        // resolution.
        return super.getViewModelTypeFromLayoutClass(view_model);
    }
}
