/*
 * Binds the Chime request factory to LabelEntry requests and Marker responses, the types that
 * ChimeAmRpcModule and ChimeAmRpcCaller use.
 */
package com.google.android.apps.gmm.shared.net.v2.chime;

import com.google.ac.messages.LabelEntry;
import com.google.ac.messages.Marker;
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;

public interface ChimeAmRpc
  extends RequestFactory<LabelEntry, Marker>
{}
