package com.spotify.protocol.types;

import java.util.Map;

/** The details of the client's WAMP hello: its roles, its info and how it authenticates. */
public final class HelloDetails {
  public final Roles roles;
  public final Info info;
  public final String[] authMethods;
  public final String authToken;
  public final Map<String, String> metadata;

  public HelloDetails(Roles roles, Info info, String[] authMethods, String authToken,
      Map<String, String> metadata) {
    this.roles = roles;
    this.info = info;
    this.authMethods = authMethods;
    this.authToken = authToken;
    this.metadata = metadata;
  }
}
