package com.google.android.apps.gsa.protos;

import com.google.ag.bk;
import com.google.ag.bq;
import com.google.ag.fq;

public final class ResultExtensions {

	public static final bq<PhotoTakenModule, ResultMessage> extension;

	static {
		extension = bk.a(PhotoTakenModule.defaultInstance, ResultMessage.defaultInstance, ResultMessage.defaultInstance, null, 185061234, fq.MESSAGE);
	}

}
