package com.google.maps.fuel;

public final class ServiceResponseBuilder extends com.google.ag.bl<DataProvider, ServiceResponseBuilder>
        implements com.google.ag.dh {
    ServiceResponseBuilder() {
        super(DataProvider.DEFAULT_INSTANCE);
    }
}
