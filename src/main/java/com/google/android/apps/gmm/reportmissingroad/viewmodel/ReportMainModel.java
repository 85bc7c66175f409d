/*
 * Declares everything ReportMainLayout reads for the report screen. That covers the toolbar,
 * label, title and subtitle, the bindings for the comment field's enabled state and text, the
 * numeric header controller, and optional spinner details.
 */
package com.google.android.apps.gmm.reportmissingroad.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.ResettableItem;
import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

/** Defines the view model for the report screen. */
public interface ReportMainModel extends ViewModel {

	/** Representation of the header. */
	ResettableItem getToolbar();
	
	/**
	 * Interface fields are implicitly static, so these four are shared keys. ReportMainLayout uses
	 * cardStyle and commentStyle, ReportHeaderLayout uses headerStyle, and ReportSubtitleLayout
	 * uses subtitleStyle.
	 */
	public static final Placeholder cardStyle = new Placeholder();
	public static final Placeholder headerStyle = new Placeholder();
	public static final Placeholder subtitleStyle = new Placeholder();
	public static final Placeholder commentStyle = new Placeholder();
	
	@Nullable
	String getLabel();
	CharSequence getTitle();
	CharSequence getSubtitle();
	DefaultInstanceHolder bindEnabled(Boolean enabled);
	DefaultInstanceHolder bindText(CharSequence text);
	NumericFieldModel getController();
	
	@Nullable
	ReportSubtitleModel getDetails();

}
