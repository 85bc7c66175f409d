/*
 * Shows an image named by a URI string and displays a placeholder until a bitmap arrives.
 * setImageUri records the URI and starts a load if the view already has a measured size; otherwise
 * onLayout starts it. Each load is an ImageLoadTask stored in pendingLoad and run on executor, and
 * the task picks the first loader that accepts the URI. Its BitmapLoadCallback drops results for
 * any task no longer pending before showBitmap runs on callbackExecutor. setImageDrawable is
 * blocked for callers, so every display change goes through super.setImageDrawable.
 */
package com.google.android.apps.gmm.base.views.asyncimageview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.base.Objects;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * An image view that loads images from URIs asynchronously.
 */
public class AsyncImageView extends ImageView {

  private static final EventHandler BINDER = new AsyncImageViewBinder();

  @Nullable private Uri currentUri = null;

  /**
   * The most recent load task. startLoad replaces it, and BitmapLoadCallback compares against it
   * under the view's lock to discard superseded results.
   */
  @Nullable public Runnable pendingLoad = null;

  private final Drawable placeholder;

  @Inject public ImageUriLoader imageUriLoader;
  /**
   * Tried in order, image loader before video loader; the first whose accepts returns true handles
   * the URI.
   */
  public final ImageLoader[] loaders;
  @Inject public VideoUriLoader videoUriLoader;

  /**
   * executor runs load tasks; callbackExecutor runs the tasks that change the displayed drawable.
   */
  @Inject public Executor executor;
  @Inject public Executor callbackExecutor;

  public static <T extends ViewModel> Property2<T> imageUriAttribute(@Nullable String uri) {
    return Evaluators.createExpression(ViewPropertyKey.IMAGE_URI, uri, BINDER);
  }

  public static PropertyNode createBinding(Node... childNodes) {
    return new ViewTypeNode(AsyncImageView.class, childNodes);
  }

  public AsyncImageView(Context context, AttributeSet attrs) {
    super(context, attrs);

    AsyncImageViewInjector injector =
        ComponentFinder.findComponent(AsyncImageViewInjector.class, getContext());
    // Injection must come before loaders is built, because the injected fields are null until
    // then.
    injector.inject(this);

    this.placeholder = context.getResources().getDrawable((R.color.qu_grey_200));
    this.loaders = new ImageLoader[]{imageUriLoader, videoUriLoader};
  }

  @Override
  public final void onLayout(
      boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Loading waits for the view's width and height, which are passed on to size the loaded
    // image.
    if (changed) {
      // E.g. left 0, right 300, top 0, bottom 200 gives a 300 by 200 load.
      int width = right - left;
      int height = bottom - top;

      Uri uri = currentUri;
      // Each layout change with a URI set starts a new load, which supersedes any load in flight.
      if (uri != null) {
        startLoad(uri, width, height);
      }
    }
  }

  @Override
  public final void setImageDrawable(@Nullable Drawable drawable) {
    throw new UnsupportedOperationException("Don't set drawable directly. Call setImageUri.");
  }

  final void setImageUri(@Nullable String uri) {
    Uri newUri = uri == null ? null : Uri.parse(uri);

    // Equal URIs, including null and null, do nothing, so rebinding the same value neither reloads
    // nor flashes the placeholder.
    if (!Objects.equal(currentUri, newUri)) {
      currentUri = newUri;

      // Unset existing image immediately on new Uri change.
      if (newUri != null) {
        super.setImageDrawable(placeholder);
      } else {
        // currentUri is now null, so later layouts start no load.
        super.setImageDrawable(null);
        return;
      }

      int width = getMeasuredWidth();
      int height = getMeasuredHeight();

      // Without measured dimensions, the load starts from onLayout instead.
      if (width == 0 || height == 0) {
        return;
      }

      startLoad(newUri, width, height);
    }
  }

  /**
   * Synchronized on the view, the same lock BitmapLoadCallback takes, so replacing pendingLoad and
   * the staleness check do not interleave.
   */
  private final synchronized void startLoad(Uri uri, int width, int height) {
    pendingLoad = new ImageLoadTask(this, uri, width, height);
    executor.execute(pendingLoad);
  }

  /**
   * Displays a bitmap, animating a transition from the placeholder if necessary.
   */
  final void showBitmap(@Nullable Bitmap bitmap) {
    if (bitmap != null) {
      if (getDrawable() != placeholder) {
        // Only the placeholder is cross faded; any other drawable is replaced directly.
        super.setImageDrawable(new BitmapDrawable(bitmap));
      } else {
        // Cross fade transition to bitmap.
        Resources resources = getContext().getResources();
        // The placeholder sits below and the bitmap above; with cross fade on, the placeholder
        // fades out as the bitmap fades in.
        Drawable[] layers = {placeholder, new BitmapDrawable(resources, bitmap)};
        TransitionDrawable transition = new TransitionDrawable(layers);
        transition.setCrossFadeEnabled(true);
        super.setImageDrawable(transition);
        transition.startTransition(200); // ms
      }
    } else {
      // A null bitmap, from a failed load or from no matching loader, clears the image.
      super.setImageDrawable(null);
    }
  }
}
