/*
 * Seeds its base class with DevicePhotoQueryParameters' default instance; only this package can
 * construct it.
 */
package com.google.maps.fuel;

public final class DevicePhotoQueryParametersBuilder extends com.google.ag.bl<DevicePhotoQueryParameters, DevicePhotoQueryParametersBuilder> implements com.google.ag.dh {
    DevicePhotoQueryParametersBuilder() {
        super(DevicePhotoQueryParameters.DEFAULT_INSTANCE);
    }
}
