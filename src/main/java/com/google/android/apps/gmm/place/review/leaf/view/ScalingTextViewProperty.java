/*
 * Tokens naming the three bindable ScalingTextView properties that ScalingTextViewBinder switches
 * on.
 */
package com.google.android.apps.gmm.place.review.leaf.view;

import com.google.android.libraries.curvular.ViewToken;

enum ScalingTextViewProperty implements ViewToken {
    HEIGHT_HINT, MIN_TEXT_SIZE, MAX_TEXT_SIZE
}
