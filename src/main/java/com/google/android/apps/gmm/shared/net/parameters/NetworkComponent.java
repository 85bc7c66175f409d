/*
 * Component interface that exposes the shared ServerParameters, its provider, and nine parameter
 * groups directly. Each of those nine getters has the same name and return type as a getter on
 * ServerParameters, so one group can be obtained without fetching the full parameters object.
 */
package com.google.android.apps.gmm.shared.net.parameters;

import com.google.android.apps.gmm.shared.inject.component.SharedComponent;
import com.google.au.proto.AssistiveContentSet;
import com.google.au.proto.ActivationSettings;
import com.google.au.proto.FeatureFlags;
import com.google.au.proto.CacheConfig;
import com.google.client.proto.params.VectorMapsParameters;
import com.google.au.proto.DirectionsOptions;
import com.google.au.proto.JustificationSettings;
import com.google.au.proto.TransitConfig;

public interface NetworkComponent
extends SharedComponent {
    RequestQueue getNavigationParameters();

    FeatureFlags getSearchParameters();

    AssistiveContentSet getPassiveAssistParameters();

    VectorMapsParameters getVectorMapsParameters();

    CacheConfig getSqliteTileCacheParameters();

    DirectionsOptions getDirectionsPageParameters();

    ActivationSettings getSavedStateExpirationParameters();

    TransitConfig getAdsParameters();

    JustificationSettings getHotelBookingModuleParameters();

    ServerParameters getServerParameters();

    /**
     * Returns the provider, whose ValueSource delivers ServerParameters instances, unlike
     * getServerParameters, which returns one instance.
     */
    ServerParametersProvider getServerParametersProvider();
}
