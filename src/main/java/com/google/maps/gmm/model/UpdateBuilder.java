/*
 * Builder for Update, seeded with Update.DEFAULT_INSTANCE and created only within this package.
 */
package com.google.maps.gmm.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class UpdateBuilder extends bl<Update, UpdateBuilder> implements dh {
    UpdateBuilder() {
        super(Update.DEFAULT_INSTANCE);
    }
}
