package com.google.android.apps.gmm.indoor;

import com.google.android.apps.gmm.indoor.hub.fragment.HubFragment;

import dagger.a.c_2;

/**
 * Dagger binding for {@link HubFragment}.
 */
public abstract class IndoorHubFragmentFactory extends c_2<HubFragment> {}
