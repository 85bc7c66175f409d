package com.google.android.apps.gmm.locationsharing.ui.headers;

/**
 * Actions relating to the header view.
 */
public interface HeaderActions extends HeaderNavigation, HeaderListener {}
