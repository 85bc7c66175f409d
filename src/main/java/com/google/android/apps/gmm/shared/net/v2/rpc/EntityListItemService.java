package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.EtaRecord;
import com.google.maps.fuel.EtaResult;

/**
 * Takes EtaRecord requests and returns EtaResult responses, and adds no methods.
 */
public interface EntityListItemService extends RpcService<EtaRecord, EtaResult> {
}
