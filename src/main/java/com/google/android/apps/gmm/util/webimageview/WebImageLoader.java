package com.google.android.apps.gmm.util.webimageview;

import android.widget.ImageView;

import com.google.ae.flags.FlagFormatter;
import com.google.imageurl.flags.InvalidUrlException;
import com.google.imageurl.flags.UrlParser;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.base.Optional;

/**
 * Utility for building image URLs and their options.
 */
public final class WebImageLoader extends UrlParser<String> {

  /**
   * Applies the options of {@code template} to {@code uri}. Returns {@code uri} unchanged if it is
   * empty or invalid.
   */
  public static String resolveUrl(FlagFormatter template, String uri) {
    // When this check fails, uri is returned exactly as passed in.
    if (!bf.a(uri)) {
      try {
        // If applyOptionsToUrl throws, this assignment never happens, so both the warning and the
        // return use the original uri.
        uri = (String) new WebImageLoader().applyOptionsToUrl(
            template, new UriSource(uri), false, false);
      } catch (InvalidUrlException e) {
        Logger.logWarning("InvalidUrlException: %s, %s", uri, e);
      }
    }
    return uri;
  }

  /** Whether {@code uri} is a non-empty image URL whose options can be read. */
  public static boolean isValidUrl(@f.a.a_2 String uri) {
    if (bf.a(uri)) {
      return false;
    }
    try {
      new WebImageLoader().parseOptions(new UriSource(uri));
      return true;
    } catch (InvalidUrlException e) {
      return false;
    }
  }

  /**
   * Given a uri, parses the options from the url and returns a FlagFormatter with those options.
   * If uri is invalid, returns a FlagFormatter with all options unset.
   */
  public static FlagFormatter createOptionsForUrl(String uri) {
    if (bf.a(uri)) {
      return new FlagFormatter();
    }

    try {
      // Callers always get a non-null formatter; on a parse failure every option is left unset
      // rather than partly filled.
      return new FlagFormatter(new WebImageLoader().parseOptions(new UriSource(uri)));
    } catch (InvalidUrlException e) {
      Logger.logWarning("InvalidUrlException: %s, %s", uri, e);
      return new FlagFormatter();
    }
  }

  /**
   * Returns a FlagFormatter pre-populated with the given size, cropping and quality information.
   *
   * @param width The width.
   * @param height The height.
   * @param qualityBucket The quality bucket.
   * @param scaleType If the scaleType is {@code ScaleType.CENTER} or {@code ScaleType.CENTER_CROP}
   *     then the image will be cropped, if {@code ScaleType.FIT_XY} then the image will be
   *     stretched, for all other values of {@code ScaleType} this option will be ignored.
   */
  public static FlagFormatter createOptionsForSize(
      int width, int height, int qualityBucket, @f.a.a_2 ImageView.ScaleType scaleType) {
    // A fresh formatter means only the options set below are present.
    return applyOptions(new FlagFormatter(), width, height, qualityBucket, scaleType);
  }

  /**
   * Modifies the provided options to contain the given values.
   *
   * @param inputOptions The input flag formatter to modify.
   * @param width The width.
   * @param height The height.
   * @param qualityBucket The quality bucket, only set if not negative.
   * @param scaleType If the scale type is {@code ScaleType.CENTER} or {@code ScaleType.CENTER_CROP}
   *     then the image will be cropped, if {@code ScaleType.FIT_XY} then the image will be
   *     stretched, for all other values of {@code ScaleType} this option will be ignored.
   */
  static FlagFormatter applyOptions(
      FlagFormatter inputOptions, int width, int height, int qualityBucket,
      @f.a.a_2 ImageView.ScaleType scaleType) {

    // Width and height are always written, even when zero or negative. Only the quality bucket is
    // guarded.
    inputOptions.options.width = Optional.of(width);
    // Each value written here also clears its matching Signed flag; keep the pairs together when
    // adding options.
    inputOptions.options.widthSigned = false;
    inputOptions.options.height = Optional.of(height);
    inputOptions.options.heightSigned = false;
    // A negative bucket leaves any existing quality option on inputOptions untouched.
    if (qualityBucket >= 0) {
      inputOptions.options.qualityBucket = Optional.of(qualityBucket);
      inputOptions.options.qualityBucketSigned = false;
    }
    // Options already set are never cleared. Applying CENTER after FIT_XY to the same formatter
    // leaves both centerCrop and stretch set, and a null scaleType leaves both as they were.
    if (scaleType != null) {
      switch (scaleType) {
        case CENTER_CROP:
        case CENTER:
          inputOptions.options.centerCrop = Optional.of(true);
          inputOptions.options.centerCropSigned = false;
          break;
        case FIT_XY:
          inputOptions.options.stretch = Optional.of(true);
          inputOptions.options.stretchSigned = false;
          break;
        default:
          // Only CENTER, CENTER_CROP and FIT_XY add options; other values leave them unchanged.
      }
    }
    // This is the same instance that was passed in, now modified, not a copy.
    return inputOptions;
  }

}
