// Stand-in for the sign-in library's AuthorizationRequest: an OAuth 2.0 authorization request; a names the
// parameters the request sets itself. toUri() is the request as the authorization URL.
package net.openid.appauth;

import android.net.Uri;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AuthorizationRequest {
  public static final Set<String> a = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
      "client_id", "code_challenge", "code_challenge_method", "display", "login_hint", "prompt", "redirect_uri",
      "response_mode", "response_type", "scope", "state")));

  final AuthorizationServiceConfiguration configuration;
  final String clientId;
  final String responseType;
  final Uri redirectUri;
  final String display;
  final String loginHint;
  final String prompt;
  final String responseMode;
  final String scope;
  final String state;
  final String codeVerifier;
  final Map<String, String> additionalParameters;

  AuthorizationRequest(k_2 builder) {
    this.configuration = builder.b;
    this.clientId = builder.c;
    this.responseType = builder.i;
    this.redirectUri = builder.d;
    this.display = builder.e;
    this.loginHint = builder.f;
    this.prompt = builder.g;
    this.responseMode = builder.h;
    this.scope = builder.j;
    this.state = builder.k;
    this.codeVerifier = builder.l;
    this.additionalParameters = builder.a;
  }

  /**
   * Unlike AppAuth, whose toUri also adds code_challenge and code_challenge_method when a code
   * verifier is set, this stub keeps codeVerifier but never puts it or its challenge into the URL.
   */
  public Uri toUri() {
    Uri.Builder uri = configuration.authorizationEndpoint.buildUpon()
        .appendQueryParameter("redirect_uri", redirectUri.toString())
        .appendQueryParameter("client_id", clientId)
        .appendQueryParameter("response_type", responseType);
    append(uri, "display", display);
    append(uri, "login_hint", loginHint);
    append(uri, "prompt", prompt);
    append(uri, "state", state);
    append(uri, "scope", scope);
    append(uri, "response_mode", responseMode);
    for (Map.Entry<String, String> entry : additionalParameters.entrySet()) {
      uri.appendQueryParameter(entry.getKey(), entry.getValue());
    }
    return uri.build();
  }

  private static void append(Uri.Builder uri, String name, String value) {
    if (value != null) {
      uri.appendQueryParameter(name, value);
    }
  }
}
