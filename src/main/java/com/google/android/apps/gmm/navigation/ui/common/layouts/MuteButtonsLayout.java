/*
 * Builds the declarative view tree for the navigation mute controls, bound to a
 * NavigationRoadViewModel. a() makes a container with three fixed settings followed by two
 * MuteView buttons. Both buttons read the same mute level and mute-level listener from the view
 * model, and both carry the muted-state icon from buildMuteIcon. The first button adds a
 * minimal-volume icon and the second an unmuted icon. The isMinimalMuteLevelEnabled flag goes to
 * the first button through v.s and to the second through v.r, so the two buttons are tied to
 * opposite ends of one flag. The view model sits in the lazily filled field u_3 and is reused for
 * every read.
 */
package com.google.android.apps.gmm.navigation.ui.common.layouts;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMuteLevel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationRoadViewModel;
import com.google.android.apps.gmm.navigation.ui.common.views.ImmutableMuteIconViewProperties;
import com.google.android.apps.gmm.navigation.ui.common.views.MuteIconView;
import com.google.android.apps.gmm.navigation.ui.common.views.MuteView;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.ButtonDimensions;
import com.google.android.apps.gmm.util.ButtonSize;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class MuteButtonsLayout extends bs<NavigationRoadViewModel> {

    /**
     * Produces the muted-state icon: a grey volume-off drawable, logging params with client leaf
     * aq.Gh, and properties that pair MUTED with a second level and its label. With
     * minimalLevelEnabled true the second level is MINIMAL, and with false it is UNMUTED. The
     * argument must therefore match the alternative icon on the same button: a() passes true to
     * the button holding the MINIMAL icon and false to the one holding the UNMUTED icon.
     */
    private static h_2 buildMuteIcon(boolean minimalLevelEnabled) {
        // Three entries, filled in order below: drawable, logging params, icon properties.
        m[] nodes = new m[3];
        com.google.android.libraries.curvular.j.v iconColor = b_2.a(R.color.google_grey800);
        DefaultOptions iconOptions = DefaultOptions.ALPHA_MASK;
        // The raw resource id is given to IconDrawable twice, once inside the Object[] with the
        // ALPHA_MASK option and once as its own argument. The grey800 color is passed alongside
        // the drawable.
        nodes[0] = v.l(b_2.b(new IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_mod_volume_off_32dp),
                iconOptions}, R.raw.ic_mod_volume_off_32dp, iconOptions), iconColor));
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        // Only clientLeafVe is set. serverEi and serverVed keep the builder defaults, so the check
        // below passes only because clientLeafVe is non-null.
        paramsBuilder.clientLeafVe = aq.Gh;
        Ue3LoggingParams params = paramsBuilder.build();
        // This check only logs. The params are still attached on the next line even when the check
        // fails.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        nodes[1] = cm.a(ViewPropertyKey.UE3_PARAMS, params, com.google.android.libraries.curvular.a_2.e);
        nodes[2] = MuteIconView.createProperties(new ImmutableMuteIconViewProperties(AlertMuteLevel.MUTED,
                minimalLevelEnabled ? AlertMuteLevel.MINIMAL : AlertMuteLevel.UNMUTED,
                b_2.d(R.string.MUTE_LEVEL_MUTE),
                b_2.d(minimalLevelEnabled ? R.string.MUTE_LEVEL_MINIMAL : R.string.MUTE_LEVEL_UNMUTED),
                b_2.d(R.string.MUTE_LEVEL_MUTE_CONTENT_DESCRIPTION),
                b_2.d(R.string.MUTE_BUTTON_MUTE_SELECTED_CONTENT_DESCRIPTION)));
        return MuteIconView.create(nodes);
    }

    /**
     * Fills five entries. Indexes 0 to 2 are fixed settings, and indexes 3 and 4 are the two mute
     * buttons. nodes2 and nodes3 use the same index layout and differ at three points: index 0
     * (v.s versus v.r on the same flag), the argument to buildMuteIcon at index 5, and the
     * alternative icon at index 6.
     */
    @Override
    protected final h_2 a() {
        m[] nodes = new m[5];
        nodes[0] = v.r(-2);
        nodes[1] = v.B(-2);
        nodes[2] = v.t(8388613);
        m[] nodes2 = new m[7];
        // u_3 is filled on first use. The Type from b() is reduced to its raw Class when it is
        // parameterized, then passed to e_2.a, and the result is cast to NavigationRoadViewModel.
        // Every later null check skips this step, so all reads use one instance.
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationRoadViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The same flag is read again for the second button at index 0 of nodes3. Keep the two
        // reads bound to the same view-model method.
        nodes2[0] = v.s(u_3.isMinimalMuteLevelEnabled());
        nodes2[1] = v.f(FabSpecs.createSizeSpec(ButtonDimensions.mediumSize, false));
        nodes2[2] = MuteView.buttonSize(ButtonSize.LARGE);
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationRoadViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes2[3] = MuteView.muteLevel(u_3.getMuteLevel());
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationRoadViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes2[4] = MuteView.muteLevelListener(u_3.getMuteLevelListener());
        // true pairs MUTED with MINIMAL, which matches the minimal-volume icon built next for
        // index 6.
        nodes2[5] = buildMuteIcon(true);
        m[] minimalIconNodes = new m[3];
        com.google.android.libraries.curvular.j.v minimalIconColor = b_2.a(R.color.google_grey800);
        DefaultOptions minimalIconOptions = DefaultOptions.ALPHA_MASK;
        // Follows the recipe of buildMuteIcon, but uses the volume-alert drawable and leaf aq.Gf,
        // and its properties pair MINIMAL back with MUTED.
        minimalIconNodes[0] = v.l(b_2.b(new IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_mod_volume_alert_32dp),
                minimalIconOptions}, R.raw.ic_mod_volume_alert_32dp, minimalIconOptions), minimalIconColor));
        ParamsBuilder2 minimalParamsBuilder = Ue3LoggingParams.builder();
        minimalParamsBuilder.clientLeafVe = aq.Gf;
        Ue3LoggingParams minimalParams = minimalParamsBuilder.build();
        // As in buildMuteIcon, this only logs. The non-null leaf set above keeps it from firing.
        if (bf.a(minimalParams.serverEi) && bf.a(minimalParams.serverVed) && minimalParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        minimalIconNodes[1] = cm.a(ViewPropertyKey.UE3_PARAMS, minimalParams,
                com.google.android.libraries.curvular.a_2.e);
        minimalIconNodes[2] = MuteIconView.createProperties(new ImmutableMuteIconViewProperties(
                AlertMuteLevel.MINIMAL, AlertMuteLevel.MUTED,
                b_2.d(R.string.MUTE_LEVEL_MINIMAL),
                b_2.d(R.string.MUTE_LEVEL_MUTE),
                b_2.d(R.string.MUTE_LEVEL_MINIMAL_CONTENT_DESCRIPTION),
                b_2.d(R.string.MUTE_BUTTON_MINIMAL_SELECTED_CONTENT_DESCRIPTION)));
        nodes2[6] = MuteIconView.create(minimalIconNodes);
        nodes[3] = MuteView.create(nodes2);
        // The second button mirrors nodes2 index for index.
        m[] nodes3 = new m[7];
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationRoadViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes3[0] = v.r(u_3.isMinimalMuteLevelEnabled());
        nodes3[1] = v.f(FabSpecs.createSizeSpec(ButtonDimensions.mediumSize, false));
        nodes3[2] = MuteView.buttonSize(ButtonSize.LARGE);
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationRoadViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes3[3] = MuteView.muteLevel(u_3.getMuteLevel());
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationRoadViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes3[4] = MuteView.muteLevelListener(u_3.getMuteLevelListener());
        // false pairs MUTED with UNMUTED, which matches the volume-up icon at index 6.
        nodes3[5] = buildMuteIcon(false);
        m[] unmutedIconNodes = new m[3];
        com.google.android.libraries.curvular.j.v unmutedIconColor = b_2.a(R.color.google_grey800);
        DefaultOptions unmutedIconOptions = DefaultOptions.ALPHA_MASK;
        unmutedIconNodes[0] = v.l(b_2.b(new IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_mod_volume_up_32dp),
                unmutedIconOptions}, R.raw.ic_mod_volume_up_32dp, unmutedIconOptions), unmutedIconColor));
        ParamsBuilder2 unmutedParamsBuilder = Ue3LoggingParams.builder();
        // Leaf aq.Gi separates this icon in logging from the Gh muted icon and the Gf minimal
        // icon.
        unmutedParamsBuilder.clientLeafVe = aq.Gi;
        Ue3LoggingParams unmutedParams = unmutedParamsBuilder.build();
        if (bf.a(unmutedParams.serverEi) && bf.a(unmutedParams.serverVed) && unmutedParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        unmutedIconNodes[1] = cm.a(ViewPropertyKey.UE3_PARAMS, unmutedParams,
                com.google.android.libraries.curvular.a_2.e);
        // Pairs UNMUTED back with MUTED, the reverse of the pairing made by buildMuteIcon(false).
        unmutedIconNodes[2] = MuteIconView.createProperties(new ImmutableMuteIconViewProperties(
                AlertMuteLevel.UNMUTED, AlertMuteLevel.MUTED,
                b_2.d(R.string.MUTE_LEVEL_UNMUTED),
                b_2.d(R.string.MUTE_LEVEL_MUTE),
                b_2.d(R.string.MUTE_LEVEL_UNMUTED_CONTENT_DESCRIPTION),
                b_2.d(R.string.MUTE_BUTTON_UNMUTED_SELECTED_CONTENT_DESCRIPTION)));
        nodes3[6] = MuteIconView.create(unmutedIconNodes);
        nodes[4] = MuteView.create(nodes3);
        // The five entries are handed over in index order, so the first button comes before the
        // second.
        return v.j(nodes);
    }
}
