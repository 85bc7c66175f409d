package com.google.android.apps.gmm.ugc.ataplace.config;

/** Whether a config is handled by the server or by the client. */
public enum ConfigMode {
  SERVER_BASED,
  CLIENT_BASED,
  CLIENT_BASED_BUT_BEING_MIGRATED_TO_SERVER_BASED
}
