/*
 * Holds fully qualified names of dependency classes, each computed once at class initialization
 * through Class.getName, plus a public static registry slot.
 */
package com.google.android.apps.gmm.locationsharing.dependencies;

import com.google.android.libraries.gcoreclient.auth.a_2;
import com.google.android.libraries.gcoreclient.auth.c_2;
import com.google.android.libraries.social.g.u;

import org.chromium.net.CronetEngine;

/**
 * Names of classes of externally provided dependencies.
 */
public final class ServiceClassNames {

  /**
   * Public and non-final, and never assigned here, so it stays null until some other code sets it.
   */
  public static ServiceRegistry registry;

  /**
   * Built from the class literal, so renaming or moving the class changes this string.
   */
  public static final String cronetEngineClassName = CronetEngine.class.getName();

  public static final String socialClassName = u.class.getName();

  public static final String gcoreAClientClassName = a_2.class.getName();

  public static final String gcoreCClientClassName = c_2.class.getName();
}
