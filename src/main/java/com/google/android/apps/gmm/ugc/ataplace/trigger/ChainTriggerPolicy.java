/*
 * Immutable trigger policy that holds one non-null chain name. It returns that name, prints it in
 * toString, and bases equality and hashing on it alone.
 */
package com.google.android.apps.gmm.ugc.ataplace.trigger;

public final class ChainTriggerPolicy extends TriggerPolicy {
  private final String chainName;

  public ChainTriggerPolicy(String chainName) {
    if (chainName == null) {
      throw new NullPointerException("Null chainName");
    }
    this.chainName = chainName;
  }

  @Override
  public final String getChainName() {
    return chainName;
  }

  @Override
  public final String toString() {
    return "ChainTriggerPolicy{chainName=" + chainName + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TriggerPolicy counts as equal to this one when its getChainName matches, not only
    // another ChainTriggerPolicy.
    if (o instanceof TriggerPolicy) {
      TriggerPolicy that = (TriggerPolicy) o;
      return chainName.equals(that.getChainName());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash depends only on the chain name, mixed with a fixed constant by XOR.
    return chainName.hashCode() ^ 1000003;
  }
}
