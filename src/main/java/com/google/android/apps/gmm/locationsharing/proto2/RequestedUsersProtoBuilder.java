/*
 * Builder for LocationShareList, seeded with its defaultInstance and returned by the list's a
 * method for value 5.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RequestedUsersProtoBuilder
    extends bl<LocationShareList, RequestedUsersProtoBuilder>
    implements dh {
  RequestedUsersProtoBuilder() {
    super(LocationShareList.defaultInstance);
  }
}
