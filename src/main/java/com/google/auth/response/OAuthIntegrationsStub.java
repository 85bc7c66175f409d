/*
 * Stub bound to a d.a.i_2 channel. Its override of a builds a new stub on the given channel with
 * the given d.a.g_2 call options.
 */
package com.google.auth.response;

public final class OAuthIntegrationsStub extends d.a.f.a_2 {
  public OAuthIntegrationsStub(d.a.i_2 channel) {
    super(channel);
  }

  private OAuthIntegrationsStub(d.a.i_2 channel, d.a.g_2 callOptions) {
    super(channel, callOptions);
  }

  @Override
  protected final d.a.f.a_2 a(d.a.i_2 channel, d.a.g_2 callOptions) {
    return new OAuthIntegrationsStub(channel, callOptions);
  }
}
