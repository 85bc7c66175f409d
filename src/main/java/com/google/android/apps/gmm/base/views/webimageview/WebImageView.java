package com.google.android.apps.gmm.base.views.webimageview;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;

import javax.annotation.Nullable;

/**
 * The image view that layouts use for web images, and its layout nodes: a node of this view with
 * the given attributes and children, and the attribute that sets its image (an ImageModel or a
 * URL; {@link WebImageViewBinder} applies it). Layouts name both under several names.
 */
public class WebImageView extends BaseWebImageView {
  public WebImageView(Context context) {
    super(context);
  }

  public WebImageView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  /** A WebImageView node with the given attributes and children. */
  public static com.google.android.libraries.curvular.f.h_2 webImageView(m... nodes) {
    return new ViewTypeNode(WebImageView.class, h_2.nodes(nodes));
  }

  /** A WebImageView node showing the image, with the given attributes and children. */
  public static <T extends ViewModel> com.google.android.libraries.curvular.f.h_2 webImageView(
      @Nullable Object image, m... nodes) {
    m[] all = new m[nodes.length + 1];
    all[0] = image(image);
    System.arraycopy(nodes, 0, all, 1, nodes.length);
    return webImageView(all);
  }

  public static com.google.android.libraries.curvular.f.h_2 create(m... nodes) {
    return webImageView(nodes);
  }

  public static com.google.android.libraries.curvular.f.h_2 webImageViewBinder(m... nodes) {
    return webImageView(nodes);
  }

  public static com.google.android.libraries.curvular.f.h_2 binder(m... nodes) {
    return webImageView(nodes);
  }

  public static com.google.android.libraries.curvular.f.h_2 build(m... nodes) {
    return webImageView(nodes);
  }

  public static com.google.android.libraries.curvular.f.h_2 build(@Nullable Object image, m... nodes) {
    return webImageView(image, nodes);
  }

  public static com.google.android.libraries.curvular.f.h_2 imageView(@Nullable Object image, m... nodes) {
    return webImageView(image, nodes);
  }

  public static com.google.android.libraries.curvular.f.h_2 bindImage(@Nullable Object image, m... nodes) {
    return webImageView(image, nodes);
  }

  public static com.google.android.libraries.curvular.f.h_2 binder(@Nullable Object image, m... nodes) {
    return webImageView(image, nodes);
  }

  /** The image attribute: an ImageModel, or the URL of a fully qualified image. */
  public static <T extends ViewModel> Property2<T> image(@Nullable Object image) {
    return Evaluators.createExpression(
        WebImageViewProperty.IMAGE, image, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> webImage(@Nullable Object image) {
    return image(image);
  }

  public static <T extends ViewModel> Property2<T> imageUrl(@Nullable Object url) {
    return image(url);
  }

  public static <T extends ViewModel> Property2<T> imageSource(@Nullable Object image) {
    return image(image);
  }

  public static <T extends ViewModel> Property2<T> imageModel(@Nullable Object image) {
    return image(image);
  }

  public static <T extends ViewModel> Property2<T> withImage(@Nullable Object image) {
    return image(image);
  }

  public static <T extends ViewModel> Property2<T> a(@Nullable Object image) {
    return image(image);
  }
}
