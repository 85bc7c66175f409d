/*
 * Maps each editing layout class to the view-model type its layout is bound to, and defers unknown
 * classes to cg's default lookup.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.layout;

import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view.ItemModel;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view.PageModel;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view.ScreenModel;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view.SectionModel;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view.TitledModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
	@Override
	public Type getViewModelTypeFromLayoutClass(
			Class<? extends ViewModelBinder> viewModelBinderClass) {
		// Classes are compared with ==, so a subclass of a listed layout falls through to super.
		// The footer, header and item pairings match the model type each of those layouts reads
		// u_3 as. The plural-named ScalableAttributesHeaderLayout and ScalableAttributesEditLayout
		// are separate classes.
		return viewModelBinderClass == ScalableAttributeFooterLayout.class ? SectionModel.class
				: viewModelBinderClass == ScalableAttributeHeaderLayout.class ? PageModel.class
						: viewModelBinderClass == ScalableAttributeItemLayout.class ? ItemModel.class
								: viewModelBinderClass == ScalableAttributesHeaderLayout.class ? TitledModel.class
										: viewModelBinderClass == ScalableAttributesEditLayout.class ? ScreenModel.class
												: super.getViewModelTypeFromLayoutClass(viewModelBinderClass);
	}
}
