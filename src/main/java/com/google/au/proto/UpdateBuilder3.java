/*
 * Update3 builder; its package-private constructor passes Update3.DEFAULT_INSTANCE to the bl
 * superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class UpdateBuilder3 extends bl<Update3, UpdateBuilder3> implements dh {
    UpdateBuilder3() {
        super(Update3.DEFAULT_INSTANCE);
    }
}
