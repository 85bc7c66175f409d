/*
 * Builds the photo page of the lightbox as a frame layout bound to an ExtendedOverlaySpec. A web
 * image view fills the frame, shows the spec's image and carries its UE3 params. The overlay and
 * placeholder layouts are bound over it, each to its own sub-model from the spec. The view model
 * is created lazily, before any node reads from it.
 */
package com.google.android.apps.gmm.photo.lightbox.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.layouts.photo.PhotoPlaceholderLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.photo.lightbox.spec.ExtendedOverlaySpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class LightboxPhotoLayout2 extends ViewModelBinder<ExtendedOverlaySpec> {
	@Override
	protected final PropertyNode getLayout() {
		// Creates the view-model proxy on first use.
		if (viewModel == null) {
			// getViewModelType can return a ParameterizedType, which is not a Class, so its raw
			// type is taken and ViewModelFactory receives a plain class.
			Type type = getViewModelType();
			viewModel = (ExtendedOverlaySpec) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Frame children stack in array order: the image is drawn first, the overlay above it and
		// the placeholder above both.
		Node[] nodes =
				new Node[] {LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-1),
						WebImageView.webImageView(
								new Node[] {LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-1),
										Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
												viewModel.getUe3Params(), NoOpBindingListener.noOpListener),
										WebImageView.image(viewModel.getImage())}),
						LayoutFactory.bindingWithSource(new LightboxLayout(), viewModel.getOverlay(), new Node[0]),
						LayoutFactory.bindingWithSource(
								new PhotoPlaceholderLayout(), viewModel.getPlaceholder(), new Node[0])};
		return LayoutFactory.frameLayoutBinder(nodes);
	}
}
