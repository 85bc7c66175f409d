package com.google.android.apps.gmm.shared.net.v2.riddler;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.ScheduleInfo;
import com.google.au.proto.TransitInfo;

/**
 * RPC service for writing riddler answers.
 */
public interface AnswerRequestSpec extends RpcService<TransitInfo, ScheduleInfo> {};
