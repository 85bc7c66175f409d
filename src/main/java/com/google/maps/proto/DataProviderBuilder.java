/*
 * Its package-private constructor passes DataProvider.DEFAULT_INSTANCE to bl, so only this package
 * can create it.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DataProviderBuilder extends bl<DataProvider, DataProviderBuilder> implements dh {
    DataProviderBuilder() {
        super(DataProvider.DEFAULT_INSTANCE);
    }
}
