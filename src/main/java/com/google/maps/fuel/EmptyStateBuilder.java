/*
 * Builder for EmptyState, constructed from EmptyState.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class EmptyStateBuilder extends com.google.ag.bl<EmptyState, EmptyStateBuilder> implements com.google.ag.dh {
	EmptyStateBuilder() {
		super(EmptyState.DEFAULT_INSTANCE);
	}
}
