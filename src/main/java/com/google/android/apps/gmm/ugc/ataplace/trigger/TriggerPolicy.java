/*
 * Abstract base type whose subclasses expose a chain name through getChainName.
 */
package com.google.android.apps.gmm.ugc.ataplace.trigger;

public abstract class TriggerPolicy {
  public abstract String getChainName();
}
