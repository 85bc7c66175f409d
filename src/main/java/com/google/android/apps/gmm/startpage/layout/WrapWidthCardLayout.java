/*
 * Builds a start-page card through CardLayouts.createCardLayout with height -2 and width -1, which
 * differs from FillCardLayout's -1 height. Visibility follows the model's isVisible flag, and the
 * card wraps the shared body from buildCardLayout.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.apps.gmm.startpage.viewmodel.CardInfoModel;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class WrapWidthCardLayout extends StartPageCardLayoutBase {
	
	@Override
	protected final PropertyNode getLayout() {
		// The proxy must be cached before isVisible is read. buildCardLayout then reuses this same
		// instance.
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (CardInfoModel) ViewModelFactory.createInstance(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		return CardLayouts.createCardLayout(
				LayoutFactory.layoutHeight(Integer.valueOf(-2)),
				LayoutFactory.layoutWidth(Integer.valueOf(-1)),
				LayoutFactory.visibilityToggleVisible(cachedViewModel.isVisible()),
						this.buildCardLayout());
	}
}
