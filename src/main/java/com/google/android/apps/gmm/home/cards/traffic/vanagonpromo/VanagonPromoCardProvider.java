/*
 * Decides whether the promo card is produced and which of two layouts renders it. getCards reads a
 * stored disable setting, then checks the environment and the package manager, and returns either
 * en.c() or en.a() holding one binding of the chosen layout to the VanagonPromoCard environment.
 * The layout choice is fixed in the constructor from the compact-mode experiment.
 */
package com.google.android.apps.gmm.home.cards.traffic.vanagonpromo;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.home.cards.api.CardProvider;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.v;
import com.google.common.c.en;

import java.util.List;

public final class VanagonPromoCardProvider implements CardProvider<VanagonPromoViewModel> {
  private final VanagonPromoCard environment;
  private final Context context;
  private final boolean useModLayout;

  @f.b.a_2
  public VanagonPromoCardProvider(Application application, VanagonPromoCard vanagonPromoCard, ModExperiments modExperiments) {
    this.environment = vanagonPromoCard;
    this.context = application;
    // Read once here, so a later change to compactModeEnabled does not switch layouts for this
    // provider.
    this.useModLayout = modExperiments.compactModeEnabled;
  }

  @Override
  public final List<BindingSpec<VanagonPromoViewModel>> getCards(List<BindingSpec<?>> list) {
    // A missing setting reads as false, so the card stays possible until the setting is stored as
    // true.
    if (this.environment.prefs.getBoolean(SettingKey.vanagonPromoDisabled, false)) {
      return en.c();
    }
    PackageManager packageManager = this.context.getPackageManager();
    // 65536 is PackageManager.MATCH_DEFAULT_ONLY. The intent check runs only when
    // isGearheadMissing() is false.
    if (this.environment.isGearheadMissing() || packageManager.resolveActivity(new Intent("com.google.android.gearhead.LAUNCH_ANDROID_AUTO_INTO_GMM"), 65536) != null) {
      // The same environment object is bound whichever layout is picked, so both layouts must
      // accept it as their view model.
      return en.a(LayoutFactory.viewBinding(this.useModLayout ? new VanagonPromoModLayout() : new VanagonPromoLayout(), this.environment));
    }
    return en.c();
  }

  @Override
  public final boolean blocksNextCard() {
    return false;
  }

  @Override
  public final boolean allowsOverlap() {
    return false;
  }

  @Override
  public final boolean isPreWrapped() {
    return false;
  }

  @Override
  public final boolean isLoadable() {
    return false;
  }

  @Override
  public final boolean supportsSurveys() {
    return false;
  }
}
