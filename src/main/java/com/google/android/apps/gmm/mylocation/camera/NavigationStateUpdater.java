/*
 * Restyles the my-location marker on the UI thread when the day/night state changes while the
 * marker is in NAVIGATION mode. When the night flag differs from the stored one, the flag is
 * saved. If no renderer exists, one is created; otherwise the renderer's style is replaced and
 * each existing chevron overlay gets a new icon resolved against that style. The GPS-lost callout
 * is rebuilt from the new style's fill colour, text size and outline colour, and the renderer's
 * last text is cleared.
 */
package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.mylocation.marker.ChevronStyle;
import com.google.android.apps.gmm.mylocation.marker.DotIcon;
import com.google.android.apps.gmm.mylocation.marker.LocationIconProvider;
import com.google.android.apps.gmm.mylocation.marker.LocationIndicatorOverlay;
import com.google.android.apps.gmm.mylocation.marker.MarkerOverlay;
import com.google.android.apps.gmm.mylocation.marker.OverlayFactory;
import com.google.android.apps.gmm.mylocation.marker.StyledDotOverlay;
import com.google.android.apps.gmm.mylocation.state.MyLocationMode;
import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.observable.value.Snapshot;
import com.google.android.libraries.observable.value.ValueListener;

final class NavigationStateUpdater implements ValueListener<DayNightState> {
    private final MyLocationController controller;

	NavigationStateUpdater(MyLocationController controller2) {
        this.controller = controller2;
    }

    @Override
    public final void onValue(Snapshot<DayNightState> snapshot) {

        // The UI-thread assertion runs before any marker state is read or changed.
        ThreadType.UI_THREAD.assertOn(true);
        DayNightState nightModeState = snapshot.getValue();
        // A snapshot with no value throws rather than being treated as day.
        if (nightModeState == null) {
            throw new NullPointerException();
        }
        
    	MarkerController locationController2 = this.controller.locationController;
        boolean isNight = nightModeState.isNight;

        // Outside NAVIGATION mode, or with an unchanged night flag, nothing changes at all.
        if(locationController2.mode == MyLocationMode.NAVIGATION && locationController2.navigationMode != isNight) {
        	locationController2.navigationMode = isNight;
        	if(locationController2.renderer == null) {
        		locationController2.renderer = locationController2.createRenderer();
        	} else {
        		LocationIndicatorOverlay renderer = locationController2.renderer;
        		ChevronStyle config = locationController2.createConfig();
        		OverlayFactory factory1 = renderer.factory;
        		// The new style is stored on the factory first, so every spec.resolve below reads
        		// the new style.
        		factory1.idProvider = config;
        		// Each chevron variant that exists goes through the same three steps: resolve its
        		// spec against the style, create an icon, then store it and push its image to the
        		// marker. Variants that are null are skipped.
        		StyledDotOverlay chevron = renderer.chevron;
        		if(chevron != null) {
                	DotIcon ovelay = factory1.iconProvider.createOverlay(chevron.spec.resolve(factory1.idProvider));
                	chevron.icon = ovelay;
                	chevron.markerHolder.get().setIcon(ovelay.image.get());
                }
        		OverlayFactory factory2 = renderer.factory;
        		StyledDotOverlay sChevron = renderer.bearinglessChevron;
        		if(sChevron != null) {
        			DotIcon ovelay = factory2.iconProvider.createOverlay(sChevron.spec.resolve(factory2.idProvider));
                	sChevron.icon = ovelay;
                	sChevron.markerHolder.get().setIcon(ovelay.image.get());
                }
        		OverlayFactory factory3 = renderer.factory;
        		StyledDotOverlay sChevronDisc = renderer.chevronDisc;
        		if(sChevronDisc != null) {
        			DotIcon ovelay = factory3.iconProvider.createOverlay(sChevronDisc.spec.resolve(factory3.idProvider));
        			sChevronDisc.icon = ovelay;
        			sChevronDisc.markerHolder.get().setIcon(ovelay.image.get());
        		}
        		OverlayFactory factory4 = renderer.factory;
        		StyledDotOverlay dimChevron = renderer.dimChevron;
        		if(dimChevron != null) {
        			DotIcon ovelay = factory4.iconProvider.createOverlay(dimChevron.spec.resolve(factory4.idProvider));
        			dimChevron.icon = ovelay;
        			dimChevron.markerHolder.get().setIcon(ovelay.image.get());
        		}
        		OverlayFactory factory5 = renderer.factory;
        		StyledDotOverlay dimChevronDisc = renderer.dimChevronDisc;
        		if(dimChevronDisc != null) {
        			DotIcon ovelay = factory5.iconProvider.createOverlay(dimChevronDisc.spec.resolve(factory5.idProvider));
        			dimChevronDisc.icon = ovelay;
        			dimChevronDisc.markerHolder.get().setIcon(ovelay.image.get());
        		}
        		MarkerOverlay gpsLostCallout = renderer.gpsLostCallout;
        		if(gpsLostCallout != null) {
        			LocationIconProvider iconProvider = renderer.factory.iconProvider;
        			ChevronStyle style = renderer.factory.idProvider;
        			int c = style.fillColor;
        			int t = style.textSize;
        			int o = style.outlineColor;
        			ChevronStyle.getGpsNotFixedIcon();
        			ChevronStyle.getCheckIcon();
        			if(gpsLostCallout != null) {
        				int id = R.string.GPS_SIGNAL_LOST_CALLOUT_TEXT;
        				// The callout gets the GPS-lost string, the new style's fill colour, text
        				// size and outline colour, and the two drawable ids.
        				gpsLostCallout.setFeature(iconProvider.createGpsLostMarker(id, c, t, o,
        						R.drawable.quantum_ic_gps_not_fixed_grey600_18,
        						R.drawable.quantum_ic_check_circle_blank_white_24));
        			}
        		}
        		// lastText is cleared after restyling an existing renderer, but not when a new
        		// renderer was created above.
        		renderer.lastText = null;
        	}
        }
    }
}
