/*
 * List row model. Two binder methods take an annotated String and return a dk. It also has getters
 * for title, subtitle, value, hint and description, dk colors, a ToolbarConfig view, Boolean state
 * flags, four Ue3LoggingParams actions and an IntegerResourceSpec format.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.IntegerResourceSpec;

public interface ListItem extends di {

    dk bindTitle(@f.a.a_2 String title);

	String getTitle3();
	
	/**
	 * The parameter of bindSubtitle is named header.
	 */
	dk bindSubtitle(@f.a.a_2 String header);

    Boolean isVisible();

	String getSubtitle();
	
	dk getColor();

    Boolean isEnabled2();
    
    dk getTextColor();

  	String getHint();
  		
    ToolbarConfig getView();

    Boolean isFocusable();

    Boolean isSelected();

  	String getValue();

  	Boolean isChecked();

  	@f.a.a_2
  	String getImageUrl();

  	@f.a.a_2
  	String getBadge();
  	
  	@f.a.a_2
  	Ue3LoggingParams getAction();

  	/**
  	 * The start and end actions are unannotated, unlike getAction and getTapAction, which carry
  	 * f.a.a_2.
  	 */
  	Ue3LoggingParams getStartAction();

  	Ue3LoggingParams getEndAction();

  	@f.a.a_2
  	Ue3LoggingParams getTapAction();

  	IntegerResourceSpec getFormat();
  	
  	@f.a.a_2
  	String getDescription();

}
