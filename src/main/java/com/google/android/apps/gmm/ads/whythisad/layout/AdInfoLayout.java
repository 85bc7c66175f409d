/*
 * Builds one bulleted reason row: a linear layout holding a bullet label followed by a label with
 * the bound item's title, both styled by WhyThisAdLayout.createLabel.
 * WhyThisAdLayout.populateLayoutListAdapter uses it for every reason after the first.
 */
package com.google.android.apps.gmm.ads.whythisad.layout;

import com.google.android.apps.gmm.ads.whythisad.viewmodel.WhyThisAdItem;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class AdInfoLayout extends ViewModelBinder<WhyThisAdItem> {

    @Override
    protected final PropertyNode getLayout() {
        // Five slots in the order they are handed to linearLayoutBinder: orientation, bullet,
        // title, height and width, so the bullet sits before the title.
        Node[] propertyNodes = new Node[5];
        propertyNodes[0] = LayoutFactory.orientation(Integer.valueOf(0));
        propertyNodes[1] = WhyThisAdLayout.createLabel("  \u2022  ");
        // Creates the view model lazily on first use; a parameterized type is reduced to its raw
        // class because createViewModel is given a Class.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (WhyThisAdItem) ViewModelFactory.createViewModel(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        propertyNodes[2] = WhyThisAdLayout.createLabel(((WhyThisAdItem) this.cachedViewModel).getTitle());
        propertyNodes[3] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        propertyNodes[4] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        return LayoutFactory.linearLayoutBinder(propertyNodes);
    }
}
