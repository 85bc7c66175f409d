/*
 * Tab entry model with an optional icon, StringSpec content, an optional StringSpec background, a
 * click listener, a selected flag and an optional action. ItemGroup holds a list of these.
 */
package com.google.android.apps.gmm.base.cardmodel;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;

public interface TabItem extends di {

	/**
	 * Interface fields are implicitly public static final, so ICON_FACTORY and TEXT_FACTORY are
	 * each a single ck instance, created when TabItem is initialized and shared by every
	 * implementation.
	 */
	ck ICON_FACTORY = new ck();
	ck TEXT_FACTORY = new ck();

	@f.a.a_2
	DrawableValue getIcon();
	
	StringSpec getContent();
	
	/**
	 * getPadding returns a ColorValue2 and getBackground returns a StringSpec; callers must use
	 * these declared types.
	 */
	ColorValue2 getPadding();

	View.OnClickListener getClickListener();

	Boolean isSelected();

	@f.a.a_2
	Ue3LoggingParams getAction();
	
	@f.a.a_2
	StringSpec getBackground();
}
