/*
 * Builds a vertical, full-height strip whose items come from a list adapter, and supplies each
 * item's bindings. getLayout sets up the container, and populateLayoutListAdapter turns each
 * TabBadgeViewModel into a TabStripMenuButtonLayout binding when it carries an ImageRow, then
 * always into a TabBadgeLayout binding for its model.
 */
package com.google.android.apps.gmm.home.tabstrip.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.viewmodels.ImageRow;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.home.tabstrip.viewmodel.TabBadgeViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

public class TabStripItemLayout extends ViewModelBinder {
    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[6];
        // -2 and -1 are Android's WRAP_CONTENT and MATCH_PARENT: the width fits the items and the
        // height fills the parent.
        nodes[0] = LayoutFactory.layoutWidth(-2);
        nodes[1] = LayoutFactory.layoutHeight(-1);
        nodes[2] = LayoutFactory.orientation(1);
        nodes[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white));
        // AppStyleConfig.defaultConfig is shared static state. It is created with false only when
        // nothing has set it yet, and whatever is stored is reused on later builds.
        if (AppStyleConfig.defaultConfig == null) {
            AppStyleConfig.defaultConfig = new AppStyleConfig(false);
        }
        nodes[4] = LayoutFactory.textColor(AppStyleConfig.defaultConfig);
        nodes[5] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
        return LayoutFactory.linearLayoutBinder(nodes);
    }

    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingCtx) {
        // The cast assumes every adapter item is a TabBadgeViewModel; the position i is not used.
        TabBadgeViewModel badgeViewModel = (TabBadgeViewModel) viewModel;
        ImageRow moreMenu = badgeViewModel.getImage();
        // Only items with an image get a menu button, and its binding is added before the badge,
        // so it comes first in bindingCtx.
        if (moreMenu != null) {
            TabStripMenuButtonLayout menuButtonLayout = new TabStripMenuButtonLayout();
            if (moreMenu == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec view = LayoutFactory.viewBinding(menuButtonLayout, moreMenu);
            bindingCtx.bindings.add(view);
        }
        // Every item ends with a TabBadgeLayout bound to the result of getModel().
        bindingCtx.addBinding(new TabBadgeLayout(), badgeViewModel.getModel());
    }
}
