/*
 * Base LoggerFactory whose newLogger builds a fresh ClearcutLoggerFactory on each call, passing
 * context, log source and upload account through unchanged.
 */
package com.google.android.libraries.gcoreclient.logging.impl;

import android.content.Context;

import com.google.android.libraries.gcoreclient.logging.LogEventFactory;
import com.google.android.libraries.gcoreclient.logging.LoggerFactory;

abstract class AbstractLoggerFactory implements LoggerFactory {

  @Override
  public LogEventFactory newLogger(Context context, String logSource, String uploadAccountName) {
    return new ClearcutLoggerFactory(context, logSource, uploadAccountName);
  }
}
