/*
 * Immutable button item whose label, logging params and click action are passed to create and
 * stored by the generated AutoValue class. The IndexedItem methods expose them under other names.
 * A click runs the action, then returns the default instance. The button is always enabled.
 */
package com.google.android.apps.gmm.personalplaces.aliassetting.impl;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.auto.value.AutoValue;

/**
 * An item that contains a clickable action button. Used for card action UI.
 */
@AutoValue
public abstract class AliasSettingActionButton implements IndexedItem {

	
	public static AliasSettingActionButton create(CharSequence label, Ue3LoggingParams ue3, AliasSettingAction action) {
		return new AutoValue_AliasSettingActionButton(label, ue3, action);
	}

	protected abstract CharSequence getLabelText();

	protected abstract Ue3LoggingParams getLoggingParams();

	protected abstract AliasSettingAction getClickAction();

	@Override
  	public final Boolean isEnabled() {
  		return true;
  	}

	@Override
	public final CharSequence getLabel() {
		return getLabelText(); 
	}

	@Override
	public final DefaultInstanceHolder onClick() {
		// The action runs synchronously before the return.
		getClickAction().onAction();
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public final Ue3LoggingParams getAction() {
		return getLoggingParams();
	}
}
