/*
 * Request factory for FlagsMessage-to-MultiEntryMessage RPCs that also hands out the matching
 * OrCall.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.fuel.FlagsMessage;
import com.google.maps.fuel.MultiEntryMessage;

public interface OrRequestSpec extends RequestFactory<FlagsMessage, MultiEntryMessage> {

  /**
   * Returns the OrCall for this factory's request type.
   */
  OrCall getCall();
}
