/*
 * Declares the booking service as an RpcService whose calls send an Envelope and are typed with
 * RouteList3.
 */
package com.google.android.apps.gmm.shared.net.v2.reservation;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.Envelope;
import com.google.au.proto.RouteList3;

public abstract interface BookRpc extends RpcService<Envelope, RouteList3> {}
