package com.spotify.protocol.wamp;

/**
 * Handle attached to a subscription result.
 */
public interface SubscriptionHandle {
}
