package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.PlaceBundle;
import com.google.au.proto.PlaceNote;

/**
 * RpcService typed with PlaceNote as request and PlaceBundle as response.
 */
public interface PlaceNoteCall extends RpcService<PlaceNote, PlaceBundle> {}
