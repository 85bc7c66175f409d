/*
 * Holds the four option properties in final fields and returns them from the getters, with equals,
 * hashCode and toString defined over all four. Instances from
 * NetworkControllerOptionAutoBuilder.build always have all four fields non-null. equals and
 * hashCode rely on this, since they call methods on each field directly.
 */
package com.google.android.apps.gmm.experiences.details.network;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.entity.AddressDefaults;

final class NetworkControllerOptionValue extends NetworkControllerOption {
  private final String mid;
  private final AddressDefaults knowledgeEntityType;
  private final ResultCallback<Optional<RouteResponse>> callback;
  private final ThreadType callbackThread;

  NetworkControllerOptionValue(
      String mid,
      AddressDefaults knowledgeEntityType,
      ResultCallback<Optional<RouteResponse>> callback,
      ThreadType callbackThread) {
    this.mid = mid;
    this.knowledgeEntityType = knowledgeEntityType;
    this.callback = callback;
    this.callbackThread = callbackThread;
  }

  @Override
  public String getMid() {
    return this.mid;
  }

  @Override
  public AddressDefaults getKnowledgeEntityType() {
    return this.knowledgeEntityType;
  }

  @Override
  public ResultCallback<Optional<RouteResponse>> getCallback() {
    return this.callback;
  }

  @Override
  public ThreadType getCallbackThread() {
    return this.callbackThread;
  }

  @Override
  public String toString() {
    String mid = this.mid;
    String valueOf = String.valueOf(this.knowledgeEntityType);
    String valueOf2 = String.valueOf(this.callback);
    String valueOf3 = String.valueOf(this.callbackThread);
    int length = String.valueOf(mid).length();
    int length2 = String.valueOf(valueOf).length();
    int length3 = String.valueOf(valueOf2).length();
    // 79 is the combined length of the five literals (28 + 22 + 11 + 17 + 1), so once the variable
    // parts are added the builder needs no resizing. A null mid is counted as the 4 characters of
    // "null".
    return new StringBuilder((length + 79) + length2 + length3 + String.valueOf(valueOf3).length())
        .append("NetworkControllerOption{mid=")
        .append(mid)
        .append(
            ", knowledgeEntityType=")
        .append(valueOf)
        .append(
            ", callback=")
        .append(valueOf2)
        .append(
            ", callbackThread=")
        .append(valueOf3)
        .append(
            "}")
        .toString();
  }

  @Override
  public boolean equals(Object anObject) {
    if (anObject == this) {
      return true;
    }
    // Accepts any NetworkControllerOption and compares through its getters, so another subclass
    // with equal properties counts as equal; the callback is compared with its own equals.
    if (anObject instanceof NetworkControllerOption) {
      NetworkControllerOption o = (NetworkControllerOption) anObject;
      return this.mid.equals(o.getMid())
          && this.knowledgeEntityType.equals(o.getKnowledgeEntityType())
          && this.callback.equals(o.getCallback())
          && this.callbackThread.equals(o.getCallbackThread());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step XORs in one field's hash and multiplies by 1000003, in the order mid, type,
    // callback, thread, so equal options give equal hashes as equals requires.
    return ((((((this.mid.hashCode() ^ 1000003) * 1000003)
                            ^ this.knowledgeEntityType.hashCode())
                        * 1000003)
                    ^ this.callback.hashCode())
                * 1000003)
        ^ this.callbackThread.hashCode();
  }
}
