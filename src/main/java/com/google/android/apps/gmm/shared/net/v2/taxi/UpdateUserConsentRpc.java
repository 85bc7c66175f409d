/*
 * Fixes the consent-update factory's request type to Leg and its response type to Heartbeat.
 */
package com.google.android.apps.gmm.shared.net.v2.taxi;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.gmm.model.Heartbeat;
import com.google.maps.gmm.model.Leg;

public interface UpdateUserConsentRpc extends RequestFactory<Leg, Heartbeat> { }
