package com.google.android.apps.gmm.util.webimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.header.ImageModel;

import javax.annotation.Nullable;

/**
 * An image view that shows the image of an ImageModel: the model's placeholder at once, then the
 * image that the image loader fetches from the model's URL, sized to the view. The listener of
 * the view, and the one of the model, hear how the load goes.
 */
public class BaseWebImageView extends ImageView {
  /** Fetches the images; without one the placeholder stays. */
  @Nullable public WebImageManager imageLoader;
  @Nullable public WebImageListener imageListener;

  @Nullable private ImageModel request;
  @Nullable private ImageLoadingListener pendingLoad;

  public BaseWebImageView(Context context) {
    super(context);
  }

  public BaseWebImageView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  /** Shows the model's image; null clears the view. */
  public void setImage(@Nullable ImageModel model) {
    cancelRequest();
    request = model;
    if (model == null) {
      setImageDrawable(null);
      return;
    }
    Drawable placeholder =
        model.placeholderColor != null ? model.placeholderColor.createDrawable(getContext()) : null;
    setImageDrawable(placeholder);
    notifyRequested(model);
    if (imageLoader == null || model.url == null) {
      return;
    }
    String url = model.source.buildUrl(model.url, getWidth(), getHeight(), getScaleType());
    ImageLoadingListener load = new ImageLoadingListener() {
      private boolean loaded;

      @Override
      public void onBitmapLoaded(Bitmap bitmap) {
        loaded = true;
        for (WebImageListener listener : listenersOf(model)) {
          listener.onImageLoaded(BaseWebImageView.this);
        }
      }

      @Override
      public void onLoadFinished() {
        if (!loaded && !cancelled) {
          for (WebImageListener listener : listenersOf(model)) {
            listener.onImageFailed(BaseWebImageView.this);
          }
        }
      }
    };
    pendingLoad = load;
    imageLoader.loadInto(url, load, model.loadingOptions, null, this, placeholder, View.INVISIBLE,
        false);
  }

  @Nullable
  public final ImageModel getImageRequest() {
    return request;
  }

  @Nullable
  public final ImageModel getRequest() {
    return request;
  }

  @Nullable
  public final String getRequestUrl() {
    return request != null ? request.url : null;
  }

  @Nullable
  public final String getImageUrl() {
    return getRequestUrl();
  }

  /** Stops the load under way, if there is one. */
  public final void cancelRequest() {
    ImageLoadingListener load = pendingLoad;
    if (load == null) {
      return;
    }
    pendingLoad = null;
    load.cancelled = true;
    if (imageLoader != null) {
      imageLoader.cancelViewLoads(this);
    }
    for (WebImageListener listener : listenersOf(request)) {
      listener.onLoadCancelled(this);
    }
  }

  public final void cancelLoad() {
    cancelRequest();
  }

  /** Stops any load and shows no image. */
  public final void clearImage() {
    setImage(null);
  }

  public final void resetImage() {
    setImage(null);
  }

  public final void clear() {
    setImage(null);
  }

  private void notifyRequested(ImageModel model) {
    for (WebImageListener listener : listenersOf(model)) {
      listener.onImageReset();
      listener.onImageLoading(this);
    }
  }

  private WebImageListener[] listenersOf(@Nullable ImageModel model) {
    WebImageListener modelListener = model != null ? model.loadCallback : null;
    if (imageListener == null) {
      return modelListener == null ? new WebImageListener[0]
          : new WebImageListener[] {modelListener};
    }
    return modelListener == null || modelListener == imageListener
        ? new WebImageListener[] {imageListener}
        : new WebImageListener[] {imageListener, modelListener};
  }
}
