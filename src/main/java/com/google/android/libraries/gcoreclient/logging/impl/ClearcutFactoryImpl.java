/*
 * Creates one ClearcutClientHolder per factory and returns that same instance from every create
 * call.
 */
package com.google.android.libraries.gcoreclient.logging.impl;

import com.google.android.libraries.gcoreclient.logging.ClearcutFactory;
import com.google.android.libraries.gcoreclient.logging.LogResult;

public final class ClearcutFactoryImpl implements ClearcutFactory {

  private final ClearcutClientHolder clientHolder = new ClearcutClientHolder();

  @Override
  public final LogResult create() {
    return clientHolder;
  }

}
