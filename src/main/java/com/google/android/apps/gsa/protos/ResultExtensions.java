/*
 * Defines one static extension that links ProtoRequest to ResultMessage, built once when the class
 * initializes.
 */
package com.google.android.apps.gsa.protos;

import com.google.ag.bk;
import com.google.ag.bq;
import com.google.ag.fq;

public final class ResultExtensions {

	public static final bq<ProtoRequest, ResultMessage> extension;

	static {
		extension = bk.a(ProtoRequest.DEFAULT_INSTANCE, ResultMessage.defaultInstance, ResultMessage.defaultInstance, null, 185061234, fq.MESSAGE);
	}

}
