/*
 * Extends the start-page card list: after the parent binds its children for a StartPageModel, a
 * DirectionsDividerLayout bound to the same model is appended to the binding context. Because the
 * super call runs first, the divider binding is added after the parent's bindings.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.startpage.viewmodel.StartPageModel;
import com.google.android.apps.gmm.suggest.layout.StartPageCardListLayout;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.v;

class DirectionsSuggestLayout extends StartPageCardListLayout {
    DirectionsSuggestLayout() {
    }

    @Override
    protected final void a(int i, StartPageModel startPageModel, Context context, by bindingContext) {
        super.a(i, startPageModel, context, bindingContext);
        DirectionsDividerLayout directionsDividerLayout = new DirectionsDividerLayout();
        // A null model throws here with a message, after super.a has already run.
        if (startPageModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ca binding = v.a(directionsDividerLayout, startPageModel);
        bindingContext.b.add(binding);
    }
}
