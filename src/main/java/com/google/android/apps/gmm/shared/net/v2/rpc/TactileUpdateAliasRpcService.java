package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.AliasAccount;
import com.google.au.proto.AliasUpdate;

/**
 * An {@link RpcService} for tactile update-alias requests.
 */
public interface TactileUpdateAliasRpcService extends RpcService<AliasUpdate, AliasAccount> {}
