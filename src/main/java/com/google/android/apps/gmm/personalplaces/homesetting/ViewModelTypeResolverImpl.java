/*
 * Maps layout binder classes to their view model types. HomeSettingPrimaryLayout and
 * HomeSettingLayout map to ListItem, HomeSettingSecondaryLayout maps to HomeSettingViewModel, and
 * any other class goes to the superclass. Matching is by exact class, so a subclass of these
 * layouts also falls through to super.
 */
package com.google.android.apps.gmm.personalplaces.homesetting;

import com.google.android.apps.gmm.base.cardmodel.ListItem;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

	@Override
	public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
		return (cls == HomeSettingPrimaryLayout.class)
				? ListItem.class : (cls == HomeSettingLayout.class) ? ListItem.class
				: (cls == HomeSettingSecondaryLayout.class) ? HomeSettingViewModel.class :
				super.getViewModelTypeFromLayoutClass(cls);
	}
}
