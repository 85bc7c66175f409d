/*
 * Names the RpcService that sends an Annotation and answers with a BookingJustification; it adds
 * no methods.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.au.proto.Annotation;
import com.google.au.proto.BookingJustification;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;

public interface GunsRegisterRequest extends RpcService<Annotation, BookingJustification> {
}
