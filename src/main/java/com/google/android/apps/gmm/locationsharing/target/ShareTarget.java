package com.google.android.apps.gmm.locationsharing.target;

/**
 * One recipient picked for a location share: an audience member or a link. Sharing requests
 * record these in the share history.
 */
public final class ShareTarget {}
