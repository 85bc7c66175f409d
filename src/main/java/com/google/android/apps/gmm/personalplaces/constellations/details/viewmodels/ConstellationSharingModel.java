/*
 * Sharing item contract adding a single setPublic switch to ViewHolderItem.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels;

public abstract interface ConstellationSharingModel extends com.google.android.apps.gmm.base.cardmodel.ViewHolderItem
{
	public abstract void setPublic(boolean mode);
}
