/*
 * Maps a layout class to the view model class it binds, through exact identity checks against
 * seventeen layout classes, falling back to the parent ViewModelTypeResolver for any other class.
 * Several layouts share one model; ListItemLayout, CardListItemLayout and PrimaryTextLayout all
 * map to ExtendedItem. StatusBannerLayout, ActionRowLayout and ErrorRetryLayout map to DetailsRow,
 * IndexedItem and TwoLineItem, the types their own generics and casts use.
 */
package com.google.android.apps.gmm.base.layouts;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.cardmodel.DetailsRow;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.base.cardmodel.LinkItem;
import com.google.android.apps.gmm.base.cardmodel.ListItem;
import com.google.android.apps.gmm.base.cardmodel.OverflowModel;
import com.google.android.apps.gmm.base.cardmodel.SliderModel;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.viewmodels.SpannableModel;
import com.google.android.apps.gmm.login.model.ToggleViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    /**
     * Comparisons use ==, so only the exact listed class matches; a subclass of a listed layout
     * falls through to super unless it has its own check. Every listed class is distinct, so at
     * most one check can match and their order does not change the result.
     */
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        if (layoutClass == StatusBannerLayout.class) {
            return DetailsRow.class;
        }
        if (layoutClass == ActionRowLayout.class) {
            return IndexedItem.class;
        }
        // ErrorRetryLayout extends ErrorStateLayout, yet the identity check for the parent would
        // not match it, so it needs this separate entry even though both map to TwoLineItem.
        if (layoutClass == ErrorRetryLayout.class) {
            return TwoLineItem.class;
        }
        if (layoutClass == ErrorStateLayout.class) {
            return TwoLineItem.class;
        }
        if (layoutClass == FooterLayout.class) {
            return ListItem.class;
        }
        if (layoutClass == ToolbarLayout.class) {
            return ListItem.class;
        }
        if (layoutClass == RatingHistogramLayout.class) {
            return OverflowModel.class;
        }
        if (layoutClass == LinkItemLayout.class) {
            return LinkItem.class;
        }
        if (layoutClass == SignInPageLayout.class) {
            return ToggleViewModel.class;
        }
        if (layoutClass == ListItemLayout.class) {
            return ExtendedItem.class;
        }
        if (layoutClass == CardListItemLayout.class) {
            return ExtendedItem.class;
        }
        if (layoutClass == PlaceItemUe3ViewBinder.class) {
            return DetailsModel.class;
        }
        if (layoutClass == PlaceItemViewBinder.class) {
            return DetailsModel.class;
        }
        if (layoutClass == FiveStarLayout.class) {
            return SliderModel.class;
        }
        if (layoutClass == FiveStarHighlightedLayout.class) {
            return SliderModel.class;
        }
        if (layoutClass == PrimaryTextLayout.class) {
            return ExtendedItem.class;
        }
        if (layoutClass == LayoutBinder.class) {
            return SpannableModel.class;
        }
        // Reached for null and for every unlisted class, since a class literal never equals null;
        // the parent resolver then decides the result.
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
