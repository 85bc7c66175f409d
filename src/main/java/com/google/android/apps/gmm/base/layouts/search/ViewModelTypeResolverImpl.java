/*
 * Maps each layout binder class in this package to the view model type it binds, and falls back to
 * the parent resolver for any other class. The lookup is a chain of identity comparisons, so only
 * those exact classes match; a subclass of a listed layout goes to super. Several layouts share a
 * type: four resolve to SearchViewModel, and two each to IndexedItem, SearchMicButtonViewModel and
 * SearchOmniboxMenuViewModel.
 */
package com.google.android.apps.gmm.base.layouts.search;

import com.google.android.apps.gmm.base.viewmodels.SearchLabelPromoViewModel;
import com.google.android.apps.gmm.base.viewmodels.SearchMicButtonViewModel;
import com.google.android.apps.gmm.base.viewmodels.SearchOmniboxMenuViewModel;
import com.google.android.apps.gmm.base.viewmodels.SearchSubtitleViewModel;
import com.google.android.apps.gmm.base.viewmodels.SearchViewModel;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * The class inherits the base resolver, which supplies the fallback lookup, and it also declares
 * the ViewModelTypeResolver2 interface.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
        implements ViewModelTypeResolver2 {

    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
        // Each class is tested once, so the order of the tests does not change the result. A null
        // cls matches none of the comparisons and is passed to super unchanged.
        // DirectionsButtonLayout maps to IndexedItem, the same type its binder declares as its
        // type argument.
        return cls == SearchOmniboxLayout.class
                ? SearchViewModel.class :
                cls == DirectionsButtonLayout.class
                        ? IndexedItem.class :
                        cls == SearchCardLayout.class
                                ? SearchViewModel.class :
                                cls == SearchMicButtonLayout.class
                                        ? SearchMicButtonViewModel.class :
                                        cls == SearchOmniboxMenuLayout.class
                                                ? SearchOmniboxMenuViewModel.class :
                                                cls == SearchOmniboxLayout2.class
                                                        ? SearchViewModel.class :
                                                        cls == SearchLabelPromoBinder2.class
                                                                ? SearchLabelPromoViewModel.class :
                                                                cls == DirectionsButtonLayout2.class
                                                                        ? IndexedItem.class :
                                                                        cls == SearchLayoutSelector.class
                                                                                ? SearchViewModel.class :
                                                                                cls == SearchSubtitleLayout.class
                                                                                        ? SearchSubtitleViewModel.class :
                                                                                        cls == SearchMicButtonLayout2.class
                                                                                                ? SearchMicButtonViewModel.class :
                                                                                                cls == SearchOmniboxMenuLayout2.class
                                                                                                        ? SearchOmniboxMenuViewModel.class :
                                                                                                        super.getViewModelTypeFromLayoutClass(
                                                                                                                cls);
    }
}
