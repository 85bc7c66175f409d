/*
 * Fixes the service types: FuelStationReport is the message sent, and SegmentList is the expected
 * response.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.FuelStationReport;
import com.google.maps.fuel.SegmentList;

public interface EntityListMetadataRequestSpec extends RpcService<FuelStationReport, SegmentList> {
}
