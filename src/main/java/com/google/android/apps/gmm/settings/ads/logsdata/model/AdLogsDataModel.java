/*
 * Empty interface that adds no members to FragmentComponent.
 */
package com.google.android.apps.gmm.settings.ads.logsdata.model;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface AdLogsDataModel extends FragmentComponent {}
