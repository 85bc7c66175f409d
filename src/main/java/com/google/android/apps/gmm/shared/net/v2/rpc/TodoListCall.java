package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.PlaceInfo5;
import com.google.au.proto.PlaceSuggestion;

/**
 * To-do list RPC that sends PlaceInfo5 and yields PlaceSuggestion.
 */
public interface TodoListCall extends RpcService<PlaceInfo5, PlaceSuggestion> {}
