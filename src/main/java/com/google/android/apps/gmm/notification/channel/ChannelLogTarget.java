package com.google.android.apps.gmm.notification.channel;

import com.google.common.logging.v;
import com.google.common.logging.y;

/**
 * Supplies the log source and log category for channel logging.
 */
public abstract class ChannelLogTarget {

  public abstract y getLogSource();

  public abstract v getLogCategory();
}
