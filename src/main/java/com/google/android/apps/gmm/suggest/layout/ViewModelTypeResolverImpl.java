/*
 * Maps each known layout class to the view model type it binds and falls back to the superclass cg
 * for any other class. The layouts shown here resolve to the types they use: FullBleedCardLayout
 * to HelperItem, SectionHeaderLayout to ExtendedItem, and SuggestionItemLayout to SuggestCard, the
 * type it casts its view model to.
 */
package com.google.android.apps.gmm.suggest.layout;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.startpage.model.StartPageCardListViewModel;
import com.google.android.apps.gmm.suggest.model2.LocationHistoryAttributionViewModel;
import com.google.android.apps.gmm.suggest.model2.OfflinePromoViewModel;
import com.google.android.apps.gmm.suggest.model2.SuggestCard;
import com.google.android.apps.gmm.suggest.model2.SuggestCardViewModel;
import com.google.android.apps.gmm.suggest.model2.SuggestChipViewModel;
import com.google.android.apps.gmm.suggest.model2.SuggestEntryViewModel;
import com.google.android.apps.gmm.suggest.model2.SuggestLabelViewModel;
import com.google.android.apps.gmm.suggest.model2.SuggestionCardViewModel;
import com.google.android.apps.gmm.suggest.model2.ToolbarCardViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {

    /**
     * Each comparison uses identity, so a subclass of a listed layout does not match and goes to
     * the superclass. The seventeen listed classes are all distinct, so the order of the checks
     * never changes the result. Several layouts share a type: three map to ExtendedItem, two to
     * SuggestCard and two to SuggestEntryViewModel. ProgressBarLayout maps to the base type di.
     */
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> viewBinder) {
        return viewBinder == SectionHeaderLayout.class ? ExtendedItem.class
                : viewBinder == FullBleedCardLayout.class ? HelperItem.class
                : viewBinder == SuggestionItemLayout.class ? SuggestCard.class
                : viewBinder == SuggestEntryLayout.class ? SuggestEntryViewModel.class
                : viewBinder == SuggestLabelLayout.class ? SuggestLabelViewModel.class
                : viewBinder == SuggestEntryLayout2.class ? SuggestCard.class
                : viewBinder == SuggestIconLayout.class ? ExtendedItem.class
                : viewBinder == ProgressBarLayout.class ? di.class
                : viewBinder == SuggestHeaderLayout.class ? ExtendedItem.class

                : viewBinder == SuggestionCardLayout.class ? SuggestionCardViewModel.class
                : viewBinder == SuggestionLayoutBinder.class ? SuggestEntryViewModel.class
                : viewBinder == OfflinePromoLayout.class ? OfflinePromoViewModel.class
                : viewBinder == LocationHistoryAttributionLayout.class ? LocationHistoryAttributionViewModel.class
                : viewBinder == StartPageCardListLayout.class ? StartPageCardListViewModel.class
                : viewBinder == SuggestChipLayout.class ? SuggestChipViewModel.class

                : viewBinder == SuggestCardLayout.class ? SuggestCardViewModel.class
                : viewBinder == ToolbarCardLayout.class ? ToolbarCardViewModel.class
                : super.getViewModelTypeFromLayoutClass(viewBinder);
    }

}
