/*
 * Maps each busyness layout class to the view-model type it binds, deferring to cg's mapping for
 * any other class. Each shown layout's entry matches the type argument it passes to bs.
 */
package com.google.android.apps.gmm.gsashared.module.busyness.layout;

import com.google.android.apps.gmm.gsashared.common.spinner.SpinnerModel;
import com.google.android.apps.gmm.gsashared.module.busyness.api.BusynessPageModel;
import com.google.android.apps.gmm.gsashared.module.busyness.api.BusynessStyleModel;
import com.google.android.apps.gmm.gsashared.module.busyness.api.BusynessToggleModel;
import com.google.android.apps.gmm.gsashared.module.busyness.api.BusynessViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
	@Override
	public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
		// The comparisons use == on Class, so only the exact class matches. A subclass of the
		// non-final PeopleIconLayout or BusynessDetailsLayout falls through to super.
		return (cls == PeopleIconLayout.class) ? BusynessStyleModel.class :
				(cls == BusynessDetailsLayout.class) ? BusynessPageModel.class :
					(cls == TapHoursInstructionLayout.class) ? BusynessToggleModel.class :
						(cls == BarChartLayout.class) ? BusynessViewModel.class :
							(cls == PopularTimesLayout.class) ? SpinnerModel.class :
								super.getViewModelTypeFromLayoutClass(cls);
	}
}
