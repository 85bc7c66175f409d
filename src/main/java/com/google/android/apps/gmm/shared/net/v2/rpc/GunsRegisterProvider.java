/*
 * Request factory for calls that send an Annotation and return a BookingJustification;
 * createTypedRequest hands back the narrower GunsRegisterRequest type.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.au.proto.Annotation;
import com.google.au.proto.BookingJustification;
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;

public interface GunsRegisterProvider extends RequestFactory<Annotation, BookingJustification> {
  GunsRegisterRequest createTypedRequest();
}
