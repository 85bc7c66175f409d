/*
 * Supplies a new RenderPipeline on each call to a().
 */
package com.google.android.apps.gmm.map.render;

final class PoolFactory implements com.google.common.a.cu {

	@Override
    public final Object a() {
		return new RenderPipeline();
	}
}
