/*
 * Package-private builder passing UpdateListRoleResponse.DEFAULT_INSTANCE to its superclass bl.
 */
package com.google.maps.fuel;

public final class UpdateListRoleResponseBuilder extends com.google.ag.bl<UpdateListRoleResponse, UpdateListRoleResponseBuilder> implements com.google.ag.dh {
    UpdateListRoleResponseBuilder() {
        super(UpdateListRoleResponse.DEFAULT_INSTANCE);
    }
}
