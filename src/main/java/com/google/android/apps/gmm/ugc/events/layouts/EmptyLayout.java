/*
 * Supplies the empty-state layout: a linear layout with no properties or children, so nothing from
 * the ListItem model is bound.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import com.google.android.apps.gmm.base.cardmodel.ListItem;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

public class EmptyLayout extends ViewModelBinder<ListItem> {
	@Override
	protected final PropertyNode getLayout() {
		return LayoutFactory.linearLayout();
	}
}
