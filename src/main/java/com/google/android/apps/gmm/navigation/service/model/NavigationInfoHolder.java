/*
 * Wraps one NavigationInfo from the state package in a public final field, which is assigned
 * without a null check.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.navigation.service.state.NavigationInfo;

public class NavigationInfoHolder {
    public final NavigationInfo navigationInfo;

    public NavigationInfoHolder(NavigationInfo navigationInfo) {
        this.navigationInfo = navigationInfo;
    }
}
