/*
 * Collects the fully qualified names of the four logging interfaces as string constants, set when
 * the class initializes. It also has one mutable static ClearcutHolder slot, which starts as null.
 */
package com.google.android.libraries.gcoreclient.logging.impl;

import com.google.android.libraries.gcoreclient.logging.ClearcutFactory;
import com.google.android.libraries.gcoreclient.logging.ClientMarker;
import com.google.android.libraries.gcoreclient.logging.LoggerFactory;
import com.google.android.libraries.gcoreclient.logging.ServiceMarker;

public final class LoggingClassNames {
  public static final String loggerFactoryName = LoggerFactory.class.getName();
  public static final String clientMarkerName = ClientMarker.class.getName();
  public static final String clearcutFactoryName = ClearcutFactory.class.getName();
  public static final String serviceMarkerName = ServiceMarker.class.getName();

  public static ClearcutHolder holder;
}
