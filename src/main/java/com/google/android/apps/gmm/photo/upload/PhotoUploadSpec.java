/*
 * Builds the preview card as one frame layout of four layers. The first ties the card's visibility
 * to isReady. The second is a full-size scrim that fades in when ready and out otherwise. The
 * third is a video player conditioned on the item not being a video. The fourth is a web image
 * conditioned on it being one. Both media layers sit inside buildScaleFadeAnimation, which scales
 * them by the same ready flag. Every model value is read through model(), which creates the proxy
 * once from the bound model type and then reuses it.
 */
package com.google.android.apps.gmm.photo.upload;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.animation2.BezierInterpolator;
import com.google.android.apps.gmm.base.motion.Interpolators;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.video.views.GmmVideoView;
import com.google.android.apps.gmm.video.views.ScalingMode;
import com.google.android.libraries.curvular.AnimationMode;
import com.google.android.libraries.curvular.AnimationOptions;
import com.google.android.libraries.curvular.AnimationSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.Layouts;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.layout.AnimationNode;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ModelProxies;
import com.google.android.libraries.curvular.res.ColorProvider;
import com.google.android.libraries.curvular.drawable.ColorValue;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout that previews the selected photo or video before it is uploaded, on top of a translucent
 * scrim.
 */
public class PhotoUploadSpec extends ViewModelBinder<PhotoUploadModel> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] layers = new Node[4];
    layers[0] = Layouts.visibility(model().isReady());

    Node[] scrim = new Node[4];
    // -1 is Android's MATCH_PARENT, so the scrim covers the whole card.
    Integer matchParent = -1;
    scrim[0] = Layouts.width(matchParent);
    scrim[1] = Layouts.height(matchParent);
    scrim[2] = Layouts.background((ColorProvider) new ColorValue(-1442840576 /* translucent black */));
    // Entering ready fades the scrim to full opacity over 500 ms. Leaving it fades back to 0 with
    // no duration set on that spec.
    Boolean ready = model().isReady();
    AnimationSpec fadeIn = Layouts.animation();
    fadeIn.interpolator = Interpolators.STANDARD_INTERPOLATOR;
    fadeIn.alpha = 1.0F;
    fadeIn.duration = 500;
    AnimationNode fadeInNode =
        Evaluators.animate(AnimationMode.ANIMATE, fadeIn, AnimationOptions.DEFAULT);
    AnimationSpec fadeOut = Layouts.animation();
    fadeOut.interpolator = Interpolators.STANDARD_INTERPOLATOR;
    fadeOut.alpha = 0.0F;
    scrim[3] = Evaluators.selectExpression(ready, fadeInNode,
        Evaluators.animate(AnimationMode.ANIMATE, fadeOut, AnimationOptions.DEFAULT));
    layers[1] = Layouts.view(scrim);

    Node[] videoConditions = new Node[1];
    Boolean video = model().isVideo();
    Node[] noVideoChildren = new Node[0];
    Boolean notVideo = Evaluators.not(video);
    // Each media layer gets a conditional on the opposite case of the other, so the video layer
    // and the image layer are never both in force.
    videoConditions[0] = new ConditionalNode(notVideo, true, noVideoChildren);
    Node[] videoView = new Node[1];
    Node[] videoAttributes = new Node[7];
    // 17 is Android's Gravity.CENTER, the vertical flag 16 combined with the horizontal flag 1.
    Integer center = 17;
    videoAttributes[0] = Layouts.layoutGravity(center);
    // The player shrinks its container to the video and hides its controls. It reports state
    // changes to the model's listener and reads its playing flag, thumbnail and video URL from the
    // model.
    videoAttributes[1] = GmmVideoView.scalingMode(ScalingMode.SHRINK_CONTAINER);
    videoAttributes[2] = GmmVideoView.controlsVisible(Boolean.valueOf(false));
    videoAttributes[3] = GmmVideoView.videoEventListener(model().getVideoListener());
    videoAttributes[4] = GmmVideoView.playing(model().isPlaying());
    videoAttributes[5] = GmmVideoView.thumbnailUrl(model().getThumbnailUrl());
    videoAttributes[6] = GmmVideoView.videoUrl(model().getPhotoUrl());
    videoView[0] = GmmVideoView.gmmVideoView(videoAttributes);
    layers[2] = buildScaleFadeAnimation(videoView).addAll(videoConditions);

    Node[] imageConditions = new Node[1];
    Boolean isVideo = model().isVideo();
    Node[] noImageChildren = new Node[0];
    imageConditions[0] = new ConditionalNode(isVideo, true, noImageChildren);
    Node[] imageView = new Node[1];
    Node[] imageAttributes = new Node[3];
    imageAttributes[0] = Layouts.layoutGravity(center);
    // CENTER_INSIDE keeps the whole image visible, scaling it down only when it is larger than the
    // view.
    imageAttributes[1] = Layouts.scaleType(ImageView.ScaleType.CENTER_INSIDE);
    imageAttributes[2] = WebImageView.imageModel(model().getImageModel());
    imageView[0] = WebImageView.webImageView(imageAttributes);
    layers[3] = buildScaleFadeAnimation(imageView).addAll(imageConditions);
    return Layouts.frameLayout(layers);
  }

  /**
   * Returns a {@link PropertyNode} holding the given nodes, scaled up when the
   * {@link PhotoUploadModel} enters the ready state and scaled down otherwise.
   */
  private final PropertyNode buildScaleFadeAnimation(Node... children) {
    Node[] animations = new Node[1];
    Boolean ready = model().isReady();
    AnimationSpec scaleIn = Layouts.animation();
    scaleIn.interpolator = Interpolators.STANDARD_INTERPOLATOR;
    // Becoming ready scales the children to 0.9 over 500 ms.
    scaleIn.scaleY = scaleIn.scaleX = 0.9F;
    scaleIn.duration = 500;
    // This assignment replaces the standard interpolator set above. Its second control point has y
    // 1.5, above 1, so the scale overshoots before settling.
    scaleIn.interpolator = BezierInterpolator.createInterpolator(0.0F, 1.5F, 0.5F, 1.0F);
    AnimationNode scaleInNode =
        Evaluators.animate(AnimationMode.ANIMATE, scaleIn, AnimationOptions.DEFAULT);
    AnimationSpec scaleOut = Layouts.animation();
    scaleOut.interpolator = Interpolators.STANDARD_INTERPOLATOR;
    // Leaving ready jumps straight to 0.6 because the duration is 0. The next ready transition
    // therefore grows from 0.6 to 0.9.
    scaleOut.scaleY = scaleOut.scaleX = 0.6F;
    scaleOut.duration = 0;
    animations[0] = Evaluators.selectExpression(ready, scaleInNode,
        Evaluators.animate(AnimationMode.ANIMATE, scaleOut, AnimationOptions.DEFAULT));
    // The animation node and the children are placed in the same frame layout, so the animation
    // applies to that frame.
    return Layouts.frameLayout(animations).addAll(children);
  }

  /** Returns the model proxy, creating it from the bound model type on first use. */
  private PhotoUploadModel model() {
    if (modelProxy == null) {
      Type type = getModelType();
      // A parameterized model type is reduced to its raw class, because the proxy is created from
      // a Class.
      modelProxy = (PhotoUploadModel) ModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return modelProxy;
  }

}
