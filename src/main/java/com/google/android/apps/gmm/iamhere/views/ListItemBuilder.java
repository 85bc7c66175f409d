/*
 * Builds an ExtendedItem row from a title, subtitle and view model through ViewModelBuilder,
 * wrapping the dk click handler as the item's click listener before build.
 */
package com.google.android.apps.gmm.iamhere.views;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilder;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilderBase;
import com.google.android.libraries.curvular.dk;

final class ListItemBuilder {
    static ExtendedItem buildItem(String subtitle, String title, IamHereViewModel iamHereViewModel, dk clickHandler) {
        ViewModelBuilderBase builder = new ViewModelBuilder();
        builder.subtitle = subtitle;
        builder.title = title;
        ViewModelBuilderBase withViewModel = (ViewModelBuilder) ((ViewModelBuilder) builder).setViewModel(iamHereViewModel);
        // The library helper wraps the dk handler into the listener the built item holds.
        withViewModel.clickListener = com.google.android.libraries.curvular.g.j_2.c(clickHandler);
        return ((ViewModelBuilder) withViewModel).build();
    }
}
