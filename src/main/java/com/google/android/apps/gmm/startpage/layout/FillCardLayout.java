/*
 * Builds the layout tree for a start-page card as a frame layout that takes -1 for both width and
 * height and wraps the shared card body from buildCardLayout. Its visibility follows the card
 * model's isVisible flag. The model proxy must exist before the flag is read, so it is created
 * first if it has not been cached yet.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.apps.gmm.startpage.viewmodel.CardInfoModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class FillCardLayout extends StartPageCardLayoutBase {

	@Override
	protected final PropertyNode getLayout() {
		// The model proxy is created only on the first call. buildCardLayout runs the same check,
		// so both bind against one cached instance.
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (CardInfoModel) ViewModelFactory.createInstance(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		return LayoutFactory.frameLayoutBinder(
				LayoutFactory.layoutHeight(Integer.valueOf(-1)),
				LayoutFactory.layoutWidth(Integer.valueOf(-1)),
				LayoutFactory.visibilityToggleVisible(cachedViewModel.isVisible()),
						this.buildCardLayout());
	}
}
