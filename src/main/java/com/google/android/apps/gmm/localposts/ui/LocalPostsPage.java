/*
 * Place sheet component that adds the local posts list layout. It passes the controller to the
 * base presenter with list mode for both mode arguments. On addLayouts it binds a new
 * LocalPostsListLayout to the inherited view model and appends the resulting spec to the builder's
 * specs.
 */
package com.google.android.apps.gmm.localposts.ui;

import com.google.android.apps.gmm.gsashared.module.localposts.layout.LocalPostsListLayout;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostListModel;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

/**
 * Place sheet component that shows the local posts list.
 */
public final class LocalPostsPage extends ComponentPresenter<LocalPostsController> {

    @Inject
    public LocalPostsPage(LocalPostsController controller) {
        super(controller, PlaceModes.MODE_LIST, PlaceModes.MODE_LIST);
    }

    @Override
    public final void addLayouts(BindingContext2 builder) {
        LocalPostsListLayout layout = new LocalPostsListLayout();
        PostListModel model = this.viewModel;
        // The view model must be set before layouts are added; otherwise this fails with a
        // NullPointerException instead of adding an unbound layout.
        if (model == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec spec = LayoutFactory.create(layout, model);
        builder.specs.add(spec);
    }
}
