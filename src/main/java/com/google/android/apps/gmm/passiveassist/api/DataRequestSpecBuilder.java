/*
 * Builder for DataRequestSpec in which setType and setKeys each return a builder for chaining, and
 * build produces the spec from the values set.
 */
package com.google.android.apps.gmm.passiveassist.api;

import com.google.maps.content.PrefetchType;

import java.util.Set;

public abstract class DataRequestSpecBuilder {
    public abstract DataRequestSpec build();

    public abstract DataRequestSpecBuilder setType(PrefetchType prefetchType);

    public abstract DataRequestSpecBuilder setKeys(Set<DataType<?>> set);
}
