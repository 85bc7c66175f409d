// Stand-in for the sign-in library's AuthorizationServiceConfiguration: the endpoints of an authorization server.
package net.openid.appauth;

import android.net.Uri;

public class AuthorizationServiceConfiguration {
  public final Uri authorizationEndpoint;
  public final Uri tokenEndpoint;
  public final Uri registrationEndpoint;

  public AuthorizationServiceConfiguration(Uri authorizationEndpoint, Uri tokenEndpoint, Uri registrationEndpoint) {
    if (authorizationEndpoint == null || tokenEndpoint == null) {
      throw new NullPointerException("authorization and token endpoints must be set");
    }
    this.authorizationEndpoint = authorizationEndpoint;
    this.tokenEndpoint = tokenEndpoint;
    this.registrationEndpoint = registrationEndpoint;
  }
}
