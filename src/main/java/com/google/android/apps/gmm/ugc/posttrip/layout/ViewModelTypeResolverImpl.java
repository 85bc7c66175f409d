/*
 * Maps each post-trip layout class to the view-model type it binds, answering through the dx
 * interface with cg's implementation as the fallback. The single method compares the given class
 * by identity against twelve layout classes and returns the model class paired with the match. Any
 * other class, null included, goes to the superclass method.
 */
package com.google.android.apps.gmm.ugc.posttrip.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

public class ViewModelTypeResolverImpl extends cg implements dx {
	
	/**
	 * The chain uses ==, so only the exact class matches; a subclass of PostTripItemLayout falls
	 * through to super instead of getting PostTripItemModel. Order does not matter because the
	 * twelve classes are distinct. For example, PostTripPageLayout.class yields
	 * PostTripExpandableModel.class, the type PostTripPageLayout casts u_3 and viewModel to. A new
	 * layout needs its own pair ahead of the final super call.
	 */
	@Override
	public java.lang.reflect.Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass){
		return layoutClass==com.google.android.apps.gmm.ugc.posttrip.layout.PostTripItemLayout.class?com.google.android.apps.gmm.ugc.posttrip.view.PostTripItemModel.class:layoutClass==com.google.android.apps.gmm.ugc.posttrip.layout.PostTripPageLayout.class?com.google.android.apps.gmm.ugc.posttrip.view.PostTripExpandableModel.class:layoutClass==com.google.android.apps.gmm.ugc.posttrip.layout.PostTripItemLayout2.class?com.google.android.apps.gmm.ugc.posttrip.view.PostTripActionModel.class:layoutClass==com.google.android.apps.gmm.ugc.posttrip.layout.PostTripListLayout.class?com.google.android.apps.gmm.ugc.posttrip.view.PostTripScreenModel.class:layoutClass==com.google.android.apps.gmm.ugc.posttrip.layout.PostTripSectionLayout.class?com.google.android.apps.gmm.ugc.posttrip.view.PostTripFullModel.class:layoutClass==com.google.android.apps.gmm.ugc.posttrip.layout.PostTripSectionItemLayout.class?com.google.android.apps.gmm.ugc.posttrip.view.PostTripCellModel.class:layoutClass==com.google.android.apps.gmm.ugc.posttrip.layout.PostTripCardLayout.class?com.google.android.apps.gmm.ugc.posttrip.view.PostTripSectionModel.class:layoutClass==com.google.android.apps.gmm.ugc.posttrip.layout.PostTripDismissibleLayout.class?com.google.android.apps.gmm.ugc.posttrip.view.PostTripRowModel.class:layoutClass==com.google.android.apps.gmm.ugc.posttrip.layout.PostTripCardLayout2.class?com.google.android.apps.gmm.ugc.posttrip.view.PostTripGroupModel.class:layoutClass==com.google.android.apps.gmm.ugc.posttrip.layout.PostTripRatingLayout.class?com.google.android.apps.gmm.ugc.posttrip.view.PostTripRatingModel.class:layoutClass==com.google.android.apps.gmm.ugc.posttrip.layout.PostTripListLayout2.class?com.google.android.apps.gmm.ugc.posttrip.view.PostTripOptionsModel.class:layoutClass==com.google.android.apps.gmm.ugc.posttrip.layout.PostTripLayout.class?com.google.android.apps.gmm.ugc.posttrip.view.PostTripCheckableModel.class:super.getViewModelTypeFromLayoutClass(layoutClass);
 	} 
}
