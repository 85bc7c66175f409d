/*
 * Builds the home tab strip: a full-width frame whose background and accessibility delegate are
 * read from a proxy of the bound TabBadgeViewModel, holding one centred inner row that receives
 * the tab buttons. bindChild chooses the button layout for the whole strip, TabButtonLayout on the
 * side panel and TabButtonLayout2 otherwise, and binds it to the strip's tabs. getLayout has to
 * create the proxy before it reads any getter.
 */
package com.google.android.apps.gmm.home.tabstrip.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.home.tabstrip.viewmodels.TabBadgeViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class HomeTabStripLayout extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        // Nine root properties, filled in order, with the centred inner row last; width -1 and
        // height -2 are Android's match_parent and wrap_content.
        Node[] rootNodes = new Node[9];
        rootNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        Integer wrapContent = -2;
        rootNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        // Lazily creates the view model proxy through which the bindings are described.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // ifElse picks qu_grey_white_1000 on the side panel and qu_grey_100 otherwise, keyed on
        // the proxy's isSidePanel value rather than a Java branch.
        rootNodes[2] = Evaluators.ifElse(((TabBadgeViewModel) viewModel).isSidePanel(),
                LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_grey_white_1000)),
                LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_grey_100)));
        Integer horizontal = 0;
        rootNodes[3] = LayoutFactory.orientation(horizontal);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rootNodes[4] = LayoutFactory.accessibilityDelegate(((TabBadgeViewModel) viewModel).getAccessibilityDelegate());
        rootNodes[5] = LayoutFactory.clickable(Boolean.valueOf(true));
        rootNodes[6] = LayoutFactory.id(Integer.valueOf(R.id.home_tab_strip));
        // Accessibility traversal reaches the strip after the view with id mylocation_button.
        rootNodes[7] = LayoutFactory.accessibilityTraversalAfter(R.id.mylocation_button);
        // The inner row wraps its content, is at least the shared tab strip height tall and
        // centres its children (gravity 17 is Android's CENTER); the children come through a
        // LayoutBinding that refers to this binder.
        rootNodes[8] = LayoutFactory.linearLayout(LayoutFactory.layoutWidth(wrapContent), LayoutFactory.layoutHeight(wrapContent), LayoutFactory.minHeight(Dimensions.tabStripHeight()),
                LayoutFactory.gravity(Integer.valueOf(17)), LayoutFactory.orientation(horizontal), LayoutFactory.children(new LayoutBinding(this, 0)));
        return LayoutFactory.frameLayout(rootNodes);
    }

    @Override
    protected final void bindChild(int index, ViewModel childViewModel, Context context, BindingContext2 bindingContext) {
        TabBadgeViewModel tabStrip = (TabBadgeViewModel) childViewModel;
        // isSidePanel must not be null here, because booleanValue is called on it; all tabs in one
        // strip get the same button layout.
        bindingContext.add(tabStrip.isSidePanel().booleanValue() ? new TabButtonLayout() : new TabButtonLayout2(), tabStrip.getTabs());
    }
}
