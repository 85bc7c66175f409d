/*
 * Binds the Chime request factory to TextEntry requests and Spacer responses, the types that
 * ChimeAiRpcModule and ChimeAiRpcCaller use.
 */
package com.google.android.apps.gmm.shared.net.v2.chime;

import com.google.ac.messages.Spacer;
import com.google.ac.messages.TextEntry;
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;

public interface ChimeAiRpc
  extends RequestFactory<TextEntry, Spacer>
{}
