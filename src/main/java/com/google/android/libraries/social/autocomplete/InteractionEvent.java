/*
 * Describes a logged interaction through read-only accessors: its type, start and end times,
 * count, targets, success flag, and an optional parent id, contact id and result index, all
 * supplied by subclasses in this package.
 */
package com.google.android.libraries.social.autocomplete;

import com.google.common.c.en;

/**
 * An interaction event with its targets.
 */
public abstract class InteractionEvent {

    InteractionEvent() {
    }

    public abstract InteractionType getType();

    @f.a.a_2
    public abstract Long getParentId();

    public abstract long getStartTime();

    public abstract long getEndTime();

    public abstract int getCount();

    public abstract en<InteractionTarget> getTargets();

    @f.a.a_2
    public abstract Long getContactId();

    public abstract boolean isSuccess();

    @f.a.a_2
    public abstract Integer getResultIndex();
}
