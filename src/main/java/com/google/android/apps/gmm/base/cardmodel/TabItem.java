package com.google.android.apps.gmm.base.cardmodel;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.cg;
import com.google.android.libraries.curvular.drawable.v;

public interface TabItem extends di {

	/**
	 * Interface constants: two distinct ck instances, each shared by every implementor and created
	 * once when TabItem is initialized.
	 */
	ck ICON_FACTORY = new ck();
	ck TEXT_FACTORY = new ck();

	@f.a.a_2
	ag getIcon();
	
	cg getContent();
	
	v getPadding();

	View.OnClickListener getClickListener();

	Boolean isSelected();

	@f.a.a_2
	Ue3LoggingParams getAction();
	
	cg getBackground();
}
