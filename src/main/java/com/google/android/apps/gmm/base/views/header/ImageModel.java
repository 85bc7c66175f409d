/*
 * Holds what a web image view needs to show one image. Every constructor but the seven-argument
 * one passes its defaults down to it, and only that one assigns fields. Several fields come in
 * pairs that hold the same argument. Equality and hashing both go through one key array, so two
 * models match when those seven values match.
 */
package com.google.android.apps.gmm.base.views.header;

import com.google.android.apps.gmm.util.webimageview.BitmapLoadingOptions;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.gmm.util.webimageview.ImageSource;
import com.google.android.apps.gmm.util.webimageview.WebImageListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.util.Arrays;

import javax.annotation.Nullable;

/**
 * An image that a web image view shows: its URL and how the URL is sized, the placeholder shown
 * until it loads, how long it fades in, the listener of the load and the bitmap options. Two
 * models are equal when they show the same image the same way.
 */
public class ImageModel {
  @Nullable public final String url;
  public final ImageSource source;
  public final ImageSource mode;
  @Nullable public final DrawableValue placeholderColor;
  @Nullable public final DrawableValue placeholder;
  public final int fadeDurationMs;
  public final boolean fadeIn;
  @Nullable public final WebImageListener loadCallback;
  @Nullable public final WebImageListener listener;
  @Nullable public final BitmapLoadingOptions loadingOptions;
  @Nullable public final BitmapLoadingOptions options;

  /** No image. */
  public ImageModel() {
    // A null url, no placeholder and a fade of 0, which also leaves fadeIn false.
    this(null, FifeImageMode.FULLY_QUALIFIED, null, 0);
  }

  /** The image with the drawable resource as its placeholder; 0 for none. */
  public ImageModel(@Nullable String url, ImageSource source, int placeholderResId) {
    this(url, source, placeholderResId, 0);
  }

  /**
   * No placeholder and no fade; only the listener is passed on.
   */
  public ImageModel(@Nullable String url, ImageSource source, @Nullable WebImageListener listener) {
    this(url, source, null, 0, listener);
  }

  public ImageModel(
      @Nullable String url, ImageSource source, int placeholderResId, int fadeDurationMs) {
    // Resource id 0 maps to a null placeholder and skips the drawable lookup.
    this(url, source,
        placeholderResId != 0 ? AndroidResource.cachedDrawable(placeholderResId) : null,
        fadeDurationMs);
  }

  public ImageModel(@Nullable String url, ImageSource source,
      @Nullable DrawableValue placeholder, int fadeDurationMs) {
    this(url, source, placeholder, fadeDurationMs, null);
  }

  public ImageModel(@Nullable String url, ImageSource source,
      @Nullable DrawableValue placeholder, int fadeDurationMs,
      @Nullable WebImageListener listener) {
    this(url, source, placeholder, fadeDurationMs, listener, null);
  }

  public ImageModel(@Nullable String url, ImageSource source,
      @Nullable DrawableValue placeholder, int fadeDurationMs,
      @Nullable WebImageListener listener, @Nullable BitmapLoadingOptions options) {
    // fadeIn follows the duration: 300 gives true, while 0 or a negative value gives false.
    this(url, source, placeholder, fadeDurationMs, fadeDurationMs > 0, listener, options);
  }

  public ImageModel(@Nullable String url, ImageSource source,
      @Nullable DrawableValue placeholder, int fadeDurationMs, boolean fadeIn,
      @Nullable WebImageListener listener, @Nullable BitmapLoadingOptions options) {
    this.url = url;
    this.source = source;
    // mode, placeholderColor, loadCallback and loadingOptions take the same arguments as source,
    // placeholder, listener and options.
    this.mode = source;
    this.placeholderColor = placeholder;
    this.placeholder = placeholder;
    this.fadeDurationMs = fadeDurationMs;
    this.fadeIn = fadeIn;
    this.loadCallback = listener;
    this.listener = listener;
    this.loadingOptions = options;
    this.options = options;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ImageModel)) {
      return false;
    }
    ImageModel other = (ImageModel) obj;
    // Arrays.equals compares the keys element by element with equals, so placeholder, listener and
    // options must match by their own equals, while the boxed fadeDurationMs and fadeIn compare by
    // value.
    return Arrays.equals(key(), other.key());
  }

  @Override
  public int hashCode() {
    // Built from the same key as equals, so equal models hash alike.
    return Arrays.hashCode(key());
  }

  private Object[] key() {
    // Lists one field of each same-valued pair, which is enough because both fields of a pair hold
    // one argument.
    return new Object[] {
      url, source, placeholderColor, fadeDurationMs, fadeIn, loadCallback, loadingOptions
    };
  }
}
