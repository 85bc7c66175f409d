/*
 * Package-private builder; its constructor hands UpdateListRoleRequest.DEFAULT_INSTANCE to bl,
 * initializing that class first.
 */
package com.google.maps.fuel;

public final class UpdateListRoleRequestBuilder extends com.google.ag.bl<UpdateListRoleRequest, UpdateListRoleRequestBuilder> implements com.google.ag.dh {
    UpdateListRoleRequestBuilder() {
        super(UpdateListRoleRequest.DEFAULT_INSTANCE);
    }
}
