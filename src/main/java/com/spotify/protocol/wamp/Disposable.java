package com.spotify.protocol.wamp;

/**
 * Something that can be disposed.
 */
public interface Disposable {

  void dispose();
}
