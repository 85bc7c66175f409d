package com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels;

/**
 * Contract for a selectable settings option. The Boolean passed to setSelected is what isSelected
 * is meant to report.
 */
public abstract interface ConstellationSettingsModel extends com.google.android.libraries.curvular.di
{
	public abstract java.lang.String getName();

	public abstract java.lang.Boolean isSelected();

	public abstract void setSelected(java.lang.Boolean selected);

	public abstract com.google.android.apps.gmm.base.cardmodel.ItemStyle getImage();

	public abstract com.google.android.libraries.curvular.dk getButtonAction();

	/**
	 * Only the optional image is annotated f.a.a_2, unlike getImage.
	 */
	@f.a.a_2
	public abstract com.google.android.apps.gmm.base.cardmodel.ItemStyle getOptionalImage();
}
