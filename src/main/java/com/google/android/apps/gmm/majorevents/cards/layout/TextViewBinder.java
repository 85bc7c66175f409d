/*
 * Creates, for each bound view, a TextViewListener over that view as a TextView, for a
 * CollapsibleCard binding.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.widget.TextView;

import com.google.android.apps.gmm.majorevents.cards.model.CollapsibleCard;
import com.google.android.libraries.curvular.cy;

final class TextViewBinder extends com.google.android.libraries.curvular.f.o<CollapsibleCard> {
    @Override
    protected final com.google.android.libraries.curvular.f.q<CollapsibleCard> a(final cy<?> viewProperties) {
        // A view that is not a TextView throws ClassCastException.
        return new TextViewListener((TextView) viewProperties.g);
    }
}
