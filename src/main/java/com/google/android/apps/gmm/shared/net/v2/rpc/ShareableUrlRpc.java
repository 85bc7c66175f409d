package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.NameMessage;
import com.google.maps.fuel.Settings2;

/**
 * ShareableUrlRpc is an RPC that creates a shareable URL.
 */
public abstract interface ShareableUrlRpc extends RpcService<Settings2, NameMessage> {}
