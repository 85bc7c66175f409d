/*
 * Extends bl from PollUpdate.DEFAULT_INSTANCE; made by case 4 of PollUpdate.a.
 */
package com.google.au.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PollUpdateBuilder extends bl<PollUpdate, PollUpdateBuilder> implements dh {
    PollUpdateBuilder() {
        super(PollUpdate.DEFAULT_INSTANCE);
    }
}
