package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

/** Posted when the user confirms opting out of Google Photos. */
class SettingsChangedEvent {}
