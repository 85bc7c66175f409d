/*
 * Declares the contract for an experience details screen: a list of module providers, a listener
 * for view attach and detach changes, and a hero image model.
 */
package com.google.android.apps.gmm.experiences.details.content;

import android.view.View;

import com.google.android.apps.gmm.experiences.details.modules.base.ModuleProvider;
import com.google.android.apps.gmm.experiences.details.modules.base.ModuleModel;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageModel;
import com.google.android.libraries.curvular.di;

import java.util.List;

public interface ExperienceDetailsLayout extends di {

  List<ModuleProvider<? extends ModuleModel>> getModules();

  View.OnAttachStateChangeListener getAttachListener();

  HeroImageModel getHeroImage();
}
