/*
 * Typed service contract taking AddressEntry requests and giving RequestProto responses. It adds
 * no members.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.AddressEntry;
import com.google.au.proto.RequestProto;

public interface PeopleGetRpc extends RpcService<AddressEntry, RequestProto> {

}
