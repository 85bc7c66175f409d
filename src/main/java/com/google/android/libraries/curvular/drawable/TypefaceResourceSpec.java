package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.Typeface;

/**
 * An Implementation of a {@link TypefaceSpec} customized for android resources of type raw.
 *
 * A {@link TypefaceCache} is shared across all of these instances and used to suppress redundant
 * retrieval of the <code>Typeface</code> object behind the resources.
 */
public class TypefaceResourceSpec extends AndroidResource implements TypefaceSpec {
  /**
   * Static, so every instance shares one cache, keyed by resource id.
   */
  private static TypefaceCache cache = new TypefaceCache();
  private final Typeface fallbackTypeface = null;

  public TypefaceResourceSpec() {
    super(1);
  }

  @Override
  public final Typeface resolveTypeface(Context context) {
    // The fallback is always null. When checks are off, a failure returns null and is retried on
    // the next call.
    return cache.getTypeface(context, id, fallbackTypeface);
  }
}
