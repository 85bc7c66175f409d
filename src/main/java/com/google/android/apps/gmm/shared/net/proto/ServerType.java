package com.google.android.apps.gmm.shared.net.proto;

/** The server that a request goes to. */
public enum ServerType {
  GMM_SERVER,
  CHIME,
  PAINT,
  HTTP
}
