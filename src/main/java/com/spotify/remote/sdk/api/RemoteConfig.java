package com.spotify.remote.sdk.api;

/** The settings of a connection to the music app. */
public final class RemoteConfig {
  public RemoteConfig() {}
}
