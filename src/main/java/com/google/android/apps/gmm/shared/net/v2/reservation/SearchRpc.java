/*
 * Declares the search service as an RpcService whose calls send a Token and are typed with Batch.
 */
package com.google.android.apps.gmm.shared.net.v2.reservation;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.Batch;
import com.google.au.proto.Token;

public abstract interface SearchRpc extends RpcService<Token, Batch> {}
