/*
 * Builder typed for LayerSpec; its package-private constructor passes LayerSpec's default instance
 * to the superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GenericMessageBuilder extends bl<LayerSpec, GenericMessageBuilder> implements dh {

	GenericMessageBuilder() {
		super(LayerSpec.defaultInstance);
	}
}
