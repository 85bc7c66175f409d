/*
 * Describes the lightbox video page as one GmmVideoView whose properties all read from a
 * VideoSpec: the source, the autoplay flag, the thumbnail, the prepared, completion and error
 * listeners, and the player controller. The view uses SHRINK_CONTAINER scaling. The controller
 * that drives playback also decides whether the controls are shown.
 */
package com.google.android.apps.gmm.photo.lightbox.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.photo.lightbox.spec.VideoSpec;
import com.google.android.apps.gmm.video.views.GmmVideoView;
import com.google.android.apps.gmm.video.views.ScalingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class LightboxVideoLayout extends ViewModelBinder<VideoSpec> {
	@Override
	protected final PropertyNode getLayout() {
		// Creates the view-model proxy on first use.
		if (viewModel == null) {
			// The raw class is unwrapped from a parameterized view-model type because
			// ViewModelFactory is given a Class, and the proxy must exist before the getters below
			// are called.
			Type type = getViewModelType();
			viewModel = (VideoSpec) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// controlsVisible is bound to the negation of the controller's isPlaying value, so the
		// controls show while the video is not playing and hide during playback.
		Node[] nodes = new Node[] {LayoutFactory.layoutGravity(17),
				Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, viewModel.getUe3Params(),
						NoOpBindingListener.noOpListener),
				GmmVideoView.videoSource(viewModel.getVideoSource()),
				GmmVideoView.autoPlay(viewModel.getAutoPlay()), GmmVideoView.thumbnail(viewModel.getThumbnail()),
				GmmVideoView.scalingMode(ScalingMode.SHRINK_CONTAINER),
				GmmVideoView.onPrepared(viewModel.getPreparedListener()),
				GmmVideoView.onCompletion(viewModel.getCompletionListener()),
				GmmVideoView.controlsVisible(Evaluators.not(viewModel.getPlayerController().isPlaying())),
				GmmVideoView.playerController(viewModel.getPlayerController()),
				GmmVideoView.onError(viewModel.getErrorListener())};
		// The video view itself is returned as the root, with no wrapping frame.
		return GmmVideoView.gmmVideoView(nodes);
	}
}
