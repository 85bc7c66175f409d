package com.google.maps.entity.proto;

public final class DataProviderBuilder extends com.google.ag.bl<DataProvider, DataProviderBuilder> implements com.google.ag.dh {
    DataProviderBuilder() {
        super(DataProvider.DEFAULT_INSTANCE);
    }
}
