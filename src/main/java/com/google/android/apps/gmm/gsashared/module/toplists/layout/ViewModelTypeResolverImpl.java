/*
 * Maps each of the three top-list layout classes to the view model type it reads:
 * TopListEntryLayout to TopListItemModel, TopListsHeaderLayout to TopListsListModel and
 * TopListsLayout to TopListsPanelModel. Classes are compared with ==, so subclasses of these
 * layouts and any other layout fall through to cg's lookup.
 */
package com.google.android.apps.gmm.gsashared.module.toplists.layout;

import com.google.android.apps.gmm.gsashared.module.toplists.model.TopListItemModel;
import com.google.android.apps.gmm.gsashared.module.toplists.model.TopListsListModel;
import com.google.android.apps.gmm.gsashared.module.toplists.model.TopListsPanelModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {

    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> c) {
        if (c == TopListEntryLayout.class) {
            return TopListItemModel.class;
        }
        else if (c == TopListsHeaderLayout.class) {
            return TopListsListModel.class;
        }
        return c == TopListsLayout.class ? TopListsPanelModel.class : super.getViewModelTypeFromLayoutClass(c);
    }
}
