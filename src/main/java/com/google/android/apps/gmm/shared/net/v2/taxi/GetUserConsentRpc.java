/*
 * Fixes the consent-fetch factory's request type to Ack and its response type to Batch.
 */
package com.google.android.apps.gmm.shared.net.v2.taxi;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.gmm.model.Ack;
import com.google.maps.gmm.model.Batch;

public interface GetUserConsentRpc extends RequestFactory<Ack, Batch> { }
