// Stand-in for the sign-in library's AuthorizationRequest.Builder under its short name: a holds the extra
// parameters, e the display, f the login hint, g the prompt, h the response mode, i the response type, j the scope
// and k the state; a(verifier) sets the code verifier and a() builds the request.
package net.openid.appauth;

import android.net.Uri;
import java.util.Collections;
import java.util.Map;

public class k_2 {
  public Map<String, String> a = Collections.emptyMap();
  final AuthorizationServiceConfiguration b;
  final String c;
  final Uri d;
  public String e;
  public String f;
  public String g;
  public String h;
  public String i;
  public String j;
  public String k;
  String l;

  public k_2(AuthorizationServiceConfiguration configuration, String clientId, String responseType, Uri redirectUri) {
    if (configuration == null || clientId == null || responseType == null || redirectUri == null) {
      throw new NullPointerException("configuration, client id, response type and redirect URI must be set");
    }
    this.b = configuration;
    this.c = clientId;
    this.i = responseType;
    this.d = redirectUri;
  }

  /** Sets the code verifier (null for none). */
  public k_2 a(String codeVerifier) {
    if (codeVerifier != null && (codeVerifier.length() < 43 || codeVerifier.length() > 128)) {
      throw new IllegalArgumentException("codeVerifier length must be between 43 and 128");
    }
    this.l = codeVerifier;
    return this;
  }

  public AuthorizationRequest a() {
    return new AuthorizationRequest(this);
  }
}
