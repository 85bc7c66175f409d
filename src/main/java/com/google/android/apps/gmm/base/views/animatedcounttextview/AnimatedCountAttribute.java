/*
 * Keys the binder switches on to route count, skip-animation and locale values to the view.
 */
package com.google.android.apps.gmm.base.views.animatedcounttextview;

import com.google.android.libraries.curvular.ViewToken;

/**
 * Tags for animated count TextViews.
 */
enum AnimatedCountAttribute implements ViewToken {
    COUNT,
    SKIP_ANIMATION_WHEN_NOT_VISIBLE,
    LOCALE
}
