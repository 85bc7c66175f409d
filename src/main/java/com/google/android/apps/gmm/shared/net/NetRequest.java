package com.google.android.apps.gmm.shared.net;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;

/**
 * A request that has been sent and may still be cancelled; load callbacks get it back with the
 * result or the error.
 */
public interface NetRequest extends RpcCall {}
