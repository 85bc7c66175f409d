/*
 * Single-constant token naming the thematic decoration scale-type property for
 * ThematicDecorationBinder.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import com.google.android.libraries.curvular.dz;

enum ThematicDecorationScaleTypeKey implements dz {
    THEMATIC_DECORATION_SCALE_TYPE,
}
