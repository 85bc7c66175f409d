/*
 * Fills the 16-slot drawable and flag tables that ThemedStyleResolver copies. build must run
 * before the builder is passed to the resolver, whose constructor throws on any empty drawable
 * slot. The calls in build cover each of the 16 index combinations exactly once, so every slot
 * gets a drawable. Flags are 3 on the filled slots without green, and 0 everywhere else.
 */
package com.google.android.apps.gmm.navigation.ui.style;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * A builder that fills in the drawables and flags used by {@link ThemedStyleResolver}.
 */
public final class ThemedStyleResolverBuilder {
  public final DrawableValue[] drawables;
  public final int[] flags;

  public ThemedStyleResolverBuilder() {
    drawables = new DrawableValue[16];
    flags = new int[16];
  }

  public final ThemedStyleResolverBuilder build() {
    // The argument order is green, filled, background, dark, so this index is 8 + 2 = 10. The
    // green slots with a background use green colors: 500 for light and 600 for dark, whether or
    // not they are filled.
    int index = ThemedStyleResolver.index(true, false, true, false);
    drawables[index] = AndroidResource.cachedDrawable(R.color.qu_google_green_500);
    flags[index] = 0;
    index = ThemedStyleResolver.index(true, true, true, false);
    drawables[index] = AndroidResource.cachedDrawable(R.color.qu_google_green_500);
    flags[index] = 0;
    index = ThemedStyleResolver.index(true, false, true, true);
    drawables[index] = AndroidResource.cachedDrawable(R.color.qu_google_green_600);
    flags[index] = 0;
    index = ThemedStyleResolver.index(true, true, true, true);
    drawables[index] = AndroidResource.cachedDrawable(R.color.qu_google_green_600);
    flags[index] = 0;
    // Green slots without a background use grey colors instead: 500 for light and 600 for dark,
    // again whatever the filled value.
    index = ThemedStyleResolver.index(true, false, false, false);
    drawables[index] = AndroidResource.cachedDrawable(R.color.qu_grey_500);
    flags[index] = 0;
    index = ThemedStyleResolver.index(true, true, false, false);
    drawables[index] = AndroidResource.cachedDrawable(R.color.qu_grey_500);
    flags[index] = 0;
    index = ThemedStyleResolver.index(true, false, false, true);
    drawables[index] = AndroidResource.cachedDrawable(R.color.qu_grey_600);
    flags[index] = 0;
    index = ThemedStyleResolver.index(true, true, false, true);
    drawables[index] = AndroidResource.cachedDrawable(R.color.qu_grey_600);
    flags[index] = 0;
    // The filled slots without green hold icon drawables and flag 3. These are the values
    // resolveColor returns when filled is true, while the unfilled slots give 0.
    index = ThemedStyleResolver.index(false, true, true, false);
    drawables[index] = AndroidResource.cachedDrawable(R.drawable.ic_qu_then_green);
    flags[index] = 3;
    index = ThemedStyleResolver.index(false, false, true, false);
    drawables[index] = AndroidResource.cachedDrawable(R.color.quantum_googgreen700);
    flags[index] = 0;
    index = ThemedStyleResolver.index(false, true, true, true);
    drawables[index] = AndroidResource.cachedDrawable(R.drawable.ic_qu_then_green_night);
    flags[index] = 3;
    index = ThemedStyleResolver.index(false, false, true, true);
    drawables[index] = AndroidResource.cachedDrawable(R.color.qu_google_green_800);
    flags[index] = 0;
    // Without a background, the filled icon is the same for light and dark.
    index = ThemedStyleResolver.index(false, true, false, false);
    drawables[index] = AndroidResource.cachedDrawable(R.drawable.ic_qu_then_grey);
    flags[index] = 3;
    index = ThemedStyleResolver.index(false, true, false, true);
    drawables[index] = AndroidResource.cachedDrawable(R.drawable.ic_qu_then_grey);
    flags[index] = 3;
    // Unfilled with no background uses the same grey for light and dark.
    index = ThemedStyleResolver.index(false, false, false, false);
    drawables[index] = AndroidResource.cachedDrawable(R.color.quantum_grey700);
    flags[index] = 0;
    index = ThemedStyleResolver.index(false, false, false, true);
    drawables[index] = AndroidResource.cachedDrawable(R.color.quantum_grey700);
    flags[index] = 0;
    // Returns this, so a new builder can be filled and passed to the ThemedStyleResolver
    // constructor in a single expression.
    return this;
  }
}
