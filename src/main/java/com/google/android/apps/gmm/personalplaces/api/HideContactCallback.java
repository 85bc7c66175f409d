package com.google.android.apps.gmm.personalplaces.api;

/** Told whether a request to hide a contact's places succeeded. */
public interface HideContactCallback extends SaveCallback {}
