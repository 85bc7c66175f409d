/*
 * Empty interface that extends FragmentComponent and adds no members.
 */
package com.google.android.apps.gmm.settings;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface SettingsReportEvent extends FragmentComponent {}
