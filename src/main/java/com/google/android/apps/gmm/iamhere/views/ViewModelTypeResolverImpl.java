/*
 * Maps each view binder class of the here screens to the view model type it binds. Item rows map
 * to ExtendedItem and whole-screen views to IamHereViewModel. Place and search views map to
 * HereCardModel, and header and divider views to the base di type.
 */
package com.google.android.apps.gmm.iamhere.views;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.iamhere.api.HereCardModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
        // Matching uses class identity, so a subclass of a listed binder is not matched here and
        // falls through to the superclass.
        if (cls == CardContentViewBinder.class) {
            return ExtendedItem.class;
        }
        if (cls == ListItemContentBinder.class) {
            return ExtendedItem.class;
        }
        if (cls == ActiveViewBuilder.class) {
            return ExtendedItem.class;
        }
        if (cls == ErrorViewBuilder.class) {
            return IamHereViewModel.class;
        }
        if (cls == HiddenViewBuilder.class) {
            return IamHereViewModel.class;
        }
        if (cls == SearchBoxViewBuilder.class) {
            return HereCardModel.class;
        }
        if (cls == NowAtHeaderView.class) {
            return di.class;
        }
        if (cls == SomewhereElseHeaderView.class) {
            return di.class;
        }
        if (cls == AreYouAtHeaderView.class) {
            return di.class;
        }
        if (cls == SelectPlaceHeaderView.class) {
            return di.class;
        }
        if (cls == PrimaryPlaceView.class) {
            return HereCardModel.class;
        }
        if (cls == SecondaryPlaceView.class) {
            return HereCardModel.class;
        }
        if (cls == SmallBlueTextRowView.class) {
            return ExtendedItem.class;
        }
        if (cls == DividerView.class) {
            return di.class;
        }
        if (cls == IamHereBaseView.class) {
            return IamHereViewModel.class;
        }
        if (cls == IamHereCompactView.class) {
            return IamHereViewModel.class;
        }
        if (cls == IamHereListItemLayout.class) {
            return ExtendedItem.class;
        }
        // Any class not listed is resolved by the inherited lookup, and what that returns is
        // decided there.
        return super.getViewModelTypeFromLayoutClass(cls);
    }
}
