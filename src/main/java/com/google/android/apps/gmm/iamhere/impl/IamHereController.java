package com.google.android.apps.gmm.iamhere.impl;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.a.be;

import java.util.Set;

/**
 * Interface for the controller of IAmHere client.
 */
public interface IamHereController {

  /**
   * Starts this controller.
   */
  public void start();

  /**
   * Stops this controller.
   */
  public void stop();

  /**
   * Whether this controller is active.
   */
  public boolean isActive();

  /**
   * Returns whether the specified experiment is enabled.
   */
  boolean isExperimentEnabled(String shortExperimentName);

  /**
   * Returns any additional request headers.
   */
  public Set<be<String, String>> getHeaders();

  /**
   * Sets the {@link ServerParameters} for this controller.
   */
  void setRequestConfig(ServerParameters params);
}
