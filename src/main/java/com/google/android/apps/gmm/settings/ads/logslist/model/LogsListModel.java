/*
 * Empty interface that adds no members to FragmentComponent.
 */
package com.google.android.apps.gmm.settings.ads.logslist.model;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface LogsListModel extends FragmentComponent {}
