/*
 * Maps a stub to a new stub with credentials attached. a() derives credentials from keyId and
 * returns a stub rebuilt from the incoming stub's channel and a new options object, created from
 * the old options, that carries those credentials.
 */
package com.google.android.libraries.messaging.lighter.backend;

import com.google.f.a.f_2;

import d.a.i_2;

/** Returns a copy of a stub whose call options carry credentials built from the access token. */
final class SignedRequestFunction implements com.google.common.a.ao {
  private final String keyId;

  @Override
  public final Object a(Object stub) {
    String kid = keyId;
    d.a.f.a_2 call = (d.a.f.a_2) stub;
    com.google.f.a.a_2 request = new com.google.f.a.a_2(kid, null);
    f_2 result = (com.google.f.a.d_2) com.google.f.a.c_2.c().a(request);
    com.google.f.a.c_2 signer = new com.google.f.a.c_2(result.a);
    d.a.a.a_2 credentials = new d.a.a.a_2(signer);
    i_2 channel = call.b;
    d.a.g_2 oldOpts = call.a;
    d.a.g_2 opts = new d.a.g_2(oldOpts);
    opts.d = credentials;
    return call.a(channel, opts);
  }

  SignedRequestFunction(String keyId) {
    this.keyId = keyId;
  }
}
