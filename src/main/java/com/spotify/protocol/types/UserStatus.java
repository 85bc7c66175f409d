package com.spotify.protocol.types;

/** The user's status, as the music app reports it on the status subscription. */
public final class UserStatus {
  public UserStatus() {}
}
