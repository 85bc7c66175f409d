/*
 * Holds an Android resource id, with optional extra arguments, and offers static factories that
 * turn a resource id into specs for colors, dimensions, drawables, strings, plurals and themes.
 * Color, dimension, drawable, string and theme specs are memoized per id in static SparseArrays.
 * Every access to those maps happens inside a static synchronized method, so repeated calls with
 * one id return the same instance until clearCaches empties them. Tinted-drawable factories wrap
 * the cached drawable spec, or a given DrawableValue, in a new TintedDrawable on each call, so
 * tints themselves are not cached. The one-line helpers near the end forward to the cached or
 * tinted factories.
 */
package com.google.android.libraries.curvular.drawable;

import android.graphics.PorterDuff;
import android.util.SparseArray;

import com.google.android.apps.maps.R;

import java.util.Arrays;
import java.util.Locale;

/**
 * Abstraction of an Android resource loaded from and identified by a {@code resId}.
 */
public class AndroidResource {
  /**
   * Caches keyed by resource id. Each read and write in this class happens inside a static
   * synchronized method, so the class lock guards every map.
   */
  private static SparseArray<AnimationResourceSpec> animCache = new SparseArray<>();
  private static SparseArray<ColorValue> colorCache = new SparseArray<>();
  private static SparseArray<DimenResource> dimenCache = new SparseArray<>();
  private static SparseArray<com.google.android.libraries.curvular.j.ag> drawableCache = new SparseArray<>();
  private static SparseArray<IntegerResourceSpec> themeCache = new SparseArray<>();
  private static SparseArray<StringResourceSpec> stringCache = new SparseArray<>();
  private static SparseArray<TypefaceResourceSpec> typefaceCache = new SparseArray<>();

  /**
   * The resource id. It is never 0, because both constructors throw before assigning it.
   */
  public final int id;
  /**
   * Extra arguments that take part in equals and hashCode. The one-argument constructor leaves
   * this null. The array is stored as given, not copied.
   */
  public final Object[] args;

  /**
   * Empties all seven caches. Later cached* calls build fresh specs, so an instance handed out
   * earlier is no longer the one returned for the same id.
   */
  public static synchronized void clearCaches() {
    animCache.clear();
    colorCache.clear();
    dimenCache.clear();
    drawableCache.clear();
    themeCache.clear();
    stringCache.clear();
    typefaceCache.clear();
  }

  /**
   * Id 0 is the value Android uses for "no resource", so it is rejected here rather than failing
   * later during resolution.
   */
  protected AndroidResource(int id) {
    if (id == 0) {
      throw new IllegalArgumentException(
          "Attempted to create AndroidResource with id == 0, which is an invalid "
              + "ID. If it happened to you, it means that you should fix the code which caused that. "
              + "Try falling back to null, transparent color, empty drawable, empty string, or "
              + "anything which is appropriate in your context.");
    }

    this.id = id;
    args = null;

  }

  /**
   * The arguments make resources with the same id distinguishable. For example, (7, "a") and (7,
   * "b") are unequal and normally hash differently.
   */
  protected AndroidResource(int id, Object... argsToBeCheckOnHashCodeAndEquals) {
    if (id == 0) {
      throw new IllegalArgumentException(
          "Attempted to create AndroidResource with id == 0, which is an invalid "
              + "ID. If it happened to you, it means that you should fix the code which caused that. "
              + "Try falling back to null, transparent color, empty drawable, empty string, or "
              + "anything which is appropriate in your context.");
    }
    this.id = id;
    this.args = argsToBeCheckOnHashCodeAndEquals;

  }

  /**
   * The concrete class is not compared. Any AndroidResource with the same id and
   * element-by-element equal args matches, so equality does not depend on the subclass.
   */
  @Override
  public boolean equals(@f.a.a_2 Object object) {
    if (object == null || !(object instanceof AndroidResource)) {
      return false;
    }

    AndroidResource other = (AndroidResource) object;
    return other.id == this.id
        && com.google.common.a.ba.a(null, null)
        && Arrays.equals(other.args, args);
  }

  @Override
  public int hashCode() {
    // Mixes the id with the content hash of args, which is 0 for null args, so objects that equals
    // treats as equal hash the same.
    return Arrays.hashCode(new Object[] {id, null, Arrays.hashCode(args)});
  }
  @Override
  public final String toString() {
    // Locale.US keeps the id digits ASCII whatever the device's default locale is.
    return String.format(
        Locale.US, "%s(id=%d, name=%s)", getClass().getSimpleName(), id, null);
  }

  /**
   * On a miss, wraps the id in a plain AndroidResource and builds a ColorResourceSpec keyed by it.
   * An id of 0 throws IllegalArgumentException before anything is cached. Two calls with the same
   * id return the same instance.
   */
  public static synchronized ColorValue cachedColor(int resId) {
    ColorValue resolved = colorCache.get(resId);
    if (resolved == null) {
      AndroidResource reference = new AndroidResource(resId);
      resolved = new ColorResourceSpec(new Object[] {reference}, reference);
      colorCache.put(resId, resolved);
    }
    return resolved;
  }

  /**
   * The DimenResource is itself the cached spec, because it resolves the id directly.
   */
  public static synchronized DimenResource cachedDimen(int resId) {
    DimenResource resolved = dimenCache.get(resId);
    if (resolved == null) {
      resolved = new DimenResource(resId);
      dimenCache.put(resId, resolved);
    }
    return resolved;
  }

  /**
   * Same pattern as cachedColor, but with a DrawableResourceSpec. The tinted factories below share
   * these cached entries.
   */
  public static synchronized com.google.android.libraries.curvular.j.ag cachedDrawable(int resId) {
    com.google.android.libraries.curvular.j.ag resolved = drawableCache.get(resId);
    if (resolved == null) {
      AndroidResource reference = new AndroidResource(resId);
      resolved = new DrawableResourceSpec(new Object[] {reference}, reference);
      drawableCache.put(resId, resolved);
    }
    return resolved;
  }

  /**
   * Uses SRC_ATOP, which keeps the drawable's alpha and paints the color over its opaque parts.
   * The cached base spec is reused, but a new TintedDrawable is made on every call.
   */
  public static com.google.android.libraries.curvular.j.ag tintedDrawable(int resId, ColorValue2 color) {
    return new TintedDrawable(
        cachedDrawable(resId), color, PorterDuff.Mode.SRC_ATOP);
  }

  /**
   * Uses SRC_IN, which replaces the drawable's colors with the tint wherever the drawable has
   * alpha.
   */
  public static com.google.android.libraries.curvular.j.ag tintedDrawableSrcIn(int resId, ColorValue2 color) {
    return new TintedDrawable(cachedDrawable(resId), color, PorterDuff.Mode.SRC_IN);
  }

  /**
   * Lets the caller choose the PorterDuff mode. It also goes through cachedDrawable and so takes
   * the class lock.
   */
  public static com.google.android.libraries.curvular.j.ag tintedDrawableWithMode(int resId, ColorValue2 color,
                                                     PorterDuff.Mode mode) {
    return new TintedDrawable(cachedDrawable(resId), color, mode);
  }

  /** Same as {@link #tintedDrawableWithMode}. */
  public static com.google.android.libraries.curvular.j.ag tinted(int resId, ColorValue2 color, PorterDuff.Mode mode) {
    return tintedDrawableWithMode(resId, color, mode);
  }

  /**
   * Tints an arbitrary DrawableValue. No cache is involved, so this path does not lock the class.
   */
  public static com.google.android.libraries.curvular.j.ag tintedDrawable(DrawableValue source, ColorValue2 color) {
    return new TintedDrawable(source, color, PorterDuff.Mode.SRC_ATOP);
  }

  public static com.google.android.libraries.curvular.j.ag tintedDrawableSrcIn(DrawableValue source, ColorValue2 color) {
    return new TintedDrawable(source, color, PorterDuff.Mode.SRC_IN);
  }

  /**
   * Caches one StringResourceSpec per id. Formatted strings go through formattedString instead and
   * are not cached.
   */
  public static synchronized StringResourceSpec cachedString(int resId) {
    StringResourceSpec resolved = stringCache.get(resId);
    if (resolved == null) {
      resolved = new StringResourceSpec(resId);
      stringCache.put(resId, resolved);
    }
    return resolved;
  }

    /**
     * A {@link StringResourceSpec} representing a string resource, with given format arguments.
     */
    public static StringResourceSpec formattedString(int resId, Object... args) {
      // A new spec is built on every call. Nothing is cached, since the arguments differ from call
      // to call.
      return new StringResourceSpec(resId, args);
    }
  /**
   * Builds a new PluralStringSpec on every call. The quantity is not part of any cache.
   */
  public static synchronized PluralStringSpec quantityString(int resId, int quantity) {
    return new PluralStringSpec(resId, quantity);
  }

    /**
     * A {@link PluralStringSpec} representing a plural string resource, with given format
     * arguments.
     */
    public static PluralStringSpec formattedQuantityString(
    int id,
    int quantity,
    Object... args) {
      return new PluralStringSpec(R.plurals.MAPS_ACTIVITY_RECEIPTS_COUNT, quantity, args);
    }

  /**
   * Shares one cache among the style, text style and text appearance helpers below, since all of
   * them are integer resource specs keyed by id.
   */
  public static synchronized IntegerResourceSpec cachedTheme(int themeId) {
    IntegerResourceSpec resolved = themeCache.get(themeId);
    if (resolved == null) {
      resolved = new IntegerResourceSpec(themeId);
      themeCache.put(themeId, resolved);
    }
    return resolved;

  }

  /** Same as {@link #cachedColor}. */
  public static ColorValue color(int resId) {
    return cachedColor(resId);
  }

  /** Same as {@link #cachedDrawable}. */
  public static com.google.android.libraries.curvular.j.ag drawable(int resId) {
    return cachedDrawable(resId);
  }

  /** Same as {@link #cachedString}. */
  public static StringResourceSpec string(int resId) {
    return cachedString(resId);
  }

  /** Same as {@link #cachedTheme}: a style or theme resource. */
  public static IntegerResourceSpec style(int resId) {
    return cachedTheme(resId);
  }

  /** Same as {@link #cachedDimen}. */
  public static DimenResource dimension(int resId) {
    return cachedDimen(resId);
  }

  /** Same as {@link #cachedColor}. */
  public static ColorValue colorResource(int resId) {
    return cachedColor(resId);
  }

  /** Same as {@link #cachedColor}. */
  public static ColorValue getColorFromResource(int resId) {
    return cachedColor(resId);
  }

  /** Same as {@link #cachedString}. */
  public static StringResourceSpec stringResource(int resId) {
    return cachedString(resId);
  }

  /** Same as {@link #cachedTheme}: a text style resource. */
  public static IntegerResourceSpec textStyle(int resId) {
    return cachedTheme(resId);
  }

  /** Same as {@link #cachedColor}. */
  public static ColorValue colorRes(int resId) {
    return cachedColor(resId);
  }

  /** Same as {@link #cachedColor}. */
  public static ColorValue ofColor(int resId) {
    return cachedColor(resId);
  }

  /** Same as {@link #cachedDrawable}. */
  public static com.google.android.libraries.curvular.j.ag drawableResource(int resId) {
    return cachedDrawable(resId);
  }

  /** Same as {@link #tintedDrawable(int, ColorValue2)}. */
  public static com.google.android.libraries.curvular.j.ag createTintedDrawable(int resId, ColorValue2 color) {
    return tintedDrawable(resId, color);
  }

  /** Same as {@link #tintedDrawable(int, ColorValue2)}. */
  public static com.google.android.libraries.curvular.j.ag tintedIcon(int resId, ColorValue2 color) {
    return tintedDrawable(resId, color);
  }

  /** Same as {@link #cachedString}. */
  public static StringResourceSpec loadString(int resId) {
    return cachedString(resId);
  }

  /** Same as {@link #cachedTheme}: a text appearance style resource. */
  public static IntegerResourceSpec textAppearance(int resId) {
    return cachedTheme(resId);
  }
}
