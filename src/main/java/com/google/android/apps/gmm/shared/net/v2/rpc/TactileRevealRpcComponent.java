/*
 * An application component that exposes a TactileRevealRpcService.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.inject.api.ApplicationComponent;

public interface TactileRevealRpcComponent extends ApplicationComponent {
  TactileRevealRpcService getTactileRevealService();
}
