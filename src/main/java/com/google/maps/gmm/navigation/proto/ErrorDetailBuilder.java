/*
 * Builder for ErrorDetail, constructible only in this package, starting from ErrorDetail's shared
 * default instance.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ErrorDetailBuilder extends bl<ErrorDetail, ErrorDetailBuilder> implements dh {
	ErrorDetailBuilder() {
		super(ErrorDetail.DEFAULT_INSTANCE);
	}
}
