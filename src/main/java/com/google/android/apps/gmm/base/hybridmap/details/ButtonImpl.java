/*
 * Holds a button's text and icon for display and gives the button value equality over both. The
 * constructor rebuilds the icon around a new BitmapLoadingOptions instance that carries the
 * original's six sizing, crop, cache and downsample fields. As a result, this button's icon never
 * shares an options object with the one it was given.
 */
package com.google.android.apps.gmm.base.hybridmap.details;

import com.google.android.apps.gmm.base.hybridmap.viewmodels.ButtonModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.util.webimageview.BitmapLoadingOptions;
import com.google.common.base.Objects;

import java.util.Arrays;

import javax.annotation.Nullable;

/**
 * Button view model.
 */
final class ButtonImpl implements ButtonModel {

  /** The text. */
  private final CharSequence text;

  /** The icon. */
  private final ImageModel icon;

  public ButtonImpl(CharSequence text, ImageModel icon) {
    this.text = text;

    // The icon gets its own copy of the loading options.
    BitmapLoadingOptions original = icon.options;
    // The icon must be non-null, since reading icon.options just above dereferences it.
    BitmapLoadingOptions options;
    // When the source icon has no options, the copy gets a default-constructed instance rather
    // than null, so the rebuilt icon always carries options.
    if (original == null) {
      options = new BitmapLoadingOptions();
    } else {
      options = new BitmapLoadingOptions();
      options.targetWidth = original.targetWidth;
      options.targetHeight = original.targetHeight;
      options.centerCrop = original.centerCrop;
      options.useBitmapCache = original.useBitmapCache;
      options.downsample = original.downsample;
      options.bitmapContainerSize = original.bitmapContainerSize;
    }
    // Every other icon property is passed through unchanged.
    this.icon = new ImageModel(icon.url, icon.source, icon.placeholder, icon.fadeDurationMs, icon.listener, options);
  }

  @Override
  public CharSequence getText() {
    return text;
  }

  @Override
  public ImageModel getIcon() {
    return icon;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // Equality requires the other object to be a ButtonImpl, not just any ButtonModel. It compares
    // text and icon with the null-tolerant Objects.equal, so the result depends on ImageModel's
    // own equals.
    if (other instanceof ButtonImpl) {
      ButtonImpl otherButton = (ButtonImpl) other;
      return Objects.equal(text, otherButton.text) && Objects.equal(icon, otherButton.icon);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, which keeps hash codes consistent with
    // equality.
    return Arrays.hashCode(new Object[]{text, icon});
  }
}
