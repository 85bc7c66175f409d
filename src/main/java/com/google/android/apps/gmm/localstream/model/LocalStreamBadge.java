package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import f.meta.Nullable;

/** Badge model. */
public interface LocalStreamBadge extends IndexedItem {

    /** Whether the badge is visible. */
    Boolean isVisible();

    /** Whether the badge is promoted. */
    Boolean isPromoted();

    /** Icon for badge. */
    @Nullable
    DrawableValue getDrawable();

    /** Text for badge. */
    CharSequence getText();
}
