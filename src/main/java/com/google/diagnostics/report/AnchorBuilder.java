/*
 * Package-private constructor passes Anchor.DEFAULT_INSTANCE to bl; case 4 of Anchor.a creates it.
 */
package com.google.diagnostics.report;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AnchorBuilder extends bl<Anchor, AnchorBuilder> implements dh {
    AnchorBuilder() {
        super(Anchor.DEFAULT_INSTANCE);
    }
}
