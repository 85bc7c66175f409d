/*
 * Builds the tab strip as a vertical linear layout whose children come from a TabBadgeViewModel:
 * an optional side-panel menu button first, then a button for each tab. getLayout sets up the
 * strip and a list adapter built on this binder. bindChildren turns the view model into child
 * bindings using SidePanelMenuButtonLayout and TabButtonLayout3.
 */
package com.google.android.apps.gmm.home.tabstrip.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.viewmodels.ImageRow;
import com.google.android.apps.gmm.home.tabstrip.viewmodels.TabBadgeViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.nodes.LayoutNode;
import com.google.android.libraries.curvular.node.Node;

public class TabStripLayout extends ViewModelBinder {
    public TabStripLayout() {
    }

    @Override
    protected final LayoutNode getLayout() {
        Node[] attributes = new Node[6];
        // -2 and -1 are Android's WRAP_CONTENT and MATCH_PARENT, so the strip is as wide as its
        // buttons and as tall as its parent. Orientation 1 is VERTICAL.
        attributes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        attributes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        attributes[2] = LayoutFactory.orientation(Integer.valueOf(1));
        attributes[3] = LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_grey_white_1000));
        // Shared instance, created on first use.
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        // The text color is taken from the shared AppStyleConfig, which must exist at this point,
        // hence its creation just above.
        attributes[4] = LayoutFactory.textColor(AppStyleConfig.instance);
        attributes[5] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
        return LayoutFactory.linearLayout(attributes);
    }

    @Override
    protected final void bindChildren(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        // The view model must be a TabBadgeViewModel, and any other type fails this cast with a
        // ClassCastException.
        TabBadgeViewModel tabBadgeViewModel = (TabBadgeViewModel) viewModel;
        ImageRow menuButton = tabBadgeViewModel.menuButton();
        // A null menu button leaves the strip with tab buttons only.
        if (menuButton != null) {
            SidePanelMenuButtonLayout sidePanelMenuButtonLayout = new SidePanelMenuButtonLayout();
            if (menuButton == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec binding = LayoutFactory.viewBinding(sidePanelMenuButtonLayout, menuButton);
            // Adding the menu binding before bindEach runs places the menu button ahead of every
            // tab button.
            bindingContext2.bindings.add(binding);
        }
        // A single TabButtonLayout3 instance is passed for the whole tabButtons list.
        bindingContext2.bindEach(new TabButtonLayout3(), tabBadgeViewModel.tabButtons());
    }
}
