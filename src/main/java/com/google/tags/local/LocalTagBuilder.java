/*
 * Package-private constructor seeding the superclass with LocalTag.DEFAULT_INSTANCE.
 */
package com.google.tags.local;

public final class LocalTagBuilder extends com.google.ag.bl<LocalTag, LocalTagBuilder> implements com.google.ag.dh {
    LocalTagBuilder() {
        super(LocalTag.DEFAULT_INSTANCE);
    }
}
