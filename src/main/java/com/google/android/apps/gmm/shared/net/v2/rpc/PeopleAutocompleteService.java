package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;

/** RPC service that takes LabeledValue requests and yields RouteList responses. */
public interface PeopleAutocompleteService extends RpcService<com.google.au.proto.LabeledValue, com.google.au.proto.RouteList> {}
