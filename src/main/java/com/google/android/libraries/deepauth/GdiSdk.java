package com.google.android.libraries.deepauth;

import android.content.Intent;

import com.google.ag.bv;
import com.google.android.libraries.deepauth.accountcreation.FlowConfig;
import com.google.android.libraries.deepauth.token.TokenFetcher;

import d.a.bn;

/**
 * Entry point of the sign-in flow library: holds what the app that uses it installs (its
 * dependencies and the way to open server channels) and packs results for the caller.
 */
public final class GdiSdk {

  /** Opens a managed channel to a server; returns null when none can be opened. */
  public interface ChannelFactory {
    bn createChannel(String host, int port);
  }

  /** What the app using the flow must install before a flow starts. */
  public interface Dependencies {
    TokenFetcher getTokenFetcher();

    /** Where the flow's steps and events are logged; null when the app logs none. */
    EventLogger getEventLogger();
  }

  /** Receives the flow's logging: a step shown, an event in a step, a step's outcome. */
  public interface EventLogger {
    void logImpression(FlowConfig flowConfig, AuthRequest state);

    void logEvent(FlowConfig flowConfig, AuthRequest state, bv event);

    void logResult(FlowConfig flowConfig, AuthRequest state, AccountResult result);
  }

  /** Set by the app before any flow starts; a flow run without it fails with error 101. */
  public static volatile Dependencies dependencies;

  /** Opens the channels that the phone number client talks through. */
  public static volatile ChannelFactory channelFactory = (host, port) -> new bn();

  /** The result intent a caller receives: the result under "TOKEN_RESPONSE". */
  public static Intent toResultIntent(AuthResult authResult) {
    return new Intent().putExtra("TOKEN_RESPONSE", authResult);
  }

  private GdiSdk() {}
}
