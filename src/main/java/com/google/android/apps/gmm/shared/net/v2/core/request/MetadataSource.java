/*
 * Provides a Metadata of type T, handed back wrapped in cc.
 */
package com.google.android.apps.gmm.shared.net.v2.core.request;

import com.google.common.util.a.cc;

public interface MetadataSource<T> {
    cc<Metadata<T>> getMetadata();
}
