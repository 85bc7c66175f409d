/*
 * Builder for Name, package-private, starting from Name.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NameBuilder extends bl<Name, NameBuilder> implements dh {
    NameBuilder() {
        super(Name.DEFAULT_INSTANCE);
    }
}
