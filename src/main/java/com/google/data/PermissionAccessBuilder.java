/*
 * Hands PermissionAccess.DEFAULT_INSTANCE to the bl superclass; the constructor is
 * package-private.
 */
package com.google.data;

public final class PermissionAccessBuilder extends com.google.ag.bl<PermissionAccess, PermissionAccessBuilder> implements com.google.ag.dh {
    PermissionAccessBuilder() {
        super(PermissionAccess.DEFAULT_INSTANCE);
    }
}
