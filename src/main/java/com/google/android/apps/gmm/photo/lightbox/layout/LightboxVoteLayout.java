/*
 * Lays out the lightbox vote controls as a row holding a thumbs-up button and a thumbs-down
 * button. Each is a VoteButtonLayout built with its own icon and bound to the matching button item
 * of a ControlSpec. The row is styled with a shared default AppStyleConfig.
 */
package com.google.android.apps.gmm.photo.lightbox.layout;

import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.photo.lightbox.spec.ControlSpec;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class LightboxVoteLayout extends ViewModelBinder<ControlSpec> {
	@Override
	protected final PropertyNode getLayout() {
		// The default style config is a static shared field, created here only while it is still
		// null. It has to exist before the nodes are built, because styleConfig reads it directly.
		if (AppStyleConfig.defaultConfig == null) {
			AppStyleConfig.defaultConfig = new AppStyleConfig(false);
		}
		// Creates the view-model proxy on first use.
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ControlSpec) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Array order is layout order, so the thumbs-up button comes before the thumbs-down
		// button.
		Node[] nodes = new Node[] {
				LayoutFactory.orientation(0), LayoutFactory.layoutWidth(-2), LayoutFactory.layoutHeight(-2),
				LayoutFactory.gravity(16), LayoutFactory.styleConfig(AppStyleConfig.defaultConfig),
				LayoutFactory.bindingWithSourceAndDefault(
						new VoteButtonLayout(R.drawable.quantum_ic_thumb_up_black_24),
						viewModel.getThumbsUpButton()),
				LayoutFactory.bindingWithSourceAndDefault(
						new VoteButtonLayout(R.drawable.quantum_ic_thumb_down_black_24),
						viewModel.getThumbsDownButton())};
		return LayoutFactory.linearLayoutBinder(nodes);
	}
}
