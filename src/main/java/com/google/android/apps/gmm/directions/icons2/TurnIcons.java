/*
 * Maps a route step to a turn icon and turns that icon into a drawable or compressed image bytes.
 * The static table is scanned in order and the first matching entry wins, so side-specific and
 * severity-specific entries must stay ahead of the SIDE_UNSPECIFIED or plain entries that act as
 * their fallbacks. Entry 0, the unknown-maneuver icon, is the default returned or drawn when no
 * entry matches, and the has-icon and tinted-icon helpers treat it as no icon. Drawing loads the
 * entry's raw resource through the shared picture factory and flips it for mirrored entries.
 */
package com.google.android.apps.gmm.directions.icons2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import annotation.nullness.Nullable;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.shared.picture.ResourceHolder;
import com.google.android.apps.gmm.shared.picture.ResourceSettings;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.picture.ResourceDrawableProvider;
import com.google.android.apps.gmm.shared.picture.ResourceLoader;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.libraries.curvular.shadow.FlippedDrawable;
import com.google.android.apps.maps.R;
import com.google.maps.routing.model.DrivingSide;
import com.google.maps.routing2.ManeuverType;
import com.google.maps.routing.model.ManeuverSide;
import com.google.maps.routing.model.TurnSeverity;

import java.io.ByteArrayOutputStream;

public final class TurnIcons {
    /**
     * Order matters. Left-hand entries mostly reuse the right-hand resource with mirrored true, so
     * one asset serves both sides. Severity-checked entries for TURN, ON_RAMP and OFF_RAMP come
     * before the plain entries for the same type, which catch any severity not listed; for example
     * a TURN step on SIDE_LEFT with a severity not in the table falls through to the plain TURN
     * left entry, a flipped da_turn_right. A U_TURN severity on SIDE_RIGHT gets the flipped arrow,
     * any other side the unflipped one. Roundabout entries use mirrored for the driving side
     * instead. Entry 0 must remain the unknown icon the other methods fall back to.
     */
    private static final TurnIcon[] icons = {new TurnIcon(ManeuverType.MANEUVER_UNKNOWN, ManeuverSide.SIDE_UNSPECIFIED, false, R.raw.da_turn_unknown), new TurnIcon(ManeuverType.DEPART, ManeuverSide.SIDE_UNSPECIFIED, false, R.raw.da_turn_depart), new TurnIcon(ManeuverType.DESTINATION, ManeuverSide.SIDE_RIGHT, false, R.raw.da_turn_arrive_right), new TurnIcon(ManeuverType.DESTINATION, ManeuverSide.SIDE_LEFT, true, R.raw.da_turn_arrive_right), new TurnIcon(ManeuverType.DESTINATION, ManeuverSide.SIDE_UNSPECIFIED, false, R.raw.da_turn_arrive), new TurnIcon(ManeuverType.NAME_CHANGE, ManeuverSide.SIDE_UNSPECIFIED, false, R.raw.da_turn_straight), new TurnDirectionIcon(ManeuverSide.SIDE_LEFT, TurnSeverity.NORMAL, true, R.raw.da_turn_right), new TurnDirectionIcon(ManeuverSide.SIDE_RIGHT, TurnSeverity.NORMAL, false, R.raw.da_turn_right), new TurnDirectionIcon(ManeuverSide.SIDE_LEFT, TurnSeverity.SLIGHT, true, R.raw.da_turn_slight_right), new TurnDirectionIcon(ManeuverSide.SIDE_RIGHT, TurnSeverity.SLIGHT, false, R.raw.da_turn_slight_right), new TurnDirectionIcon(ManeuverSide.SIDE_LEFT, TurnSeverity.FORK, true, R.raw.da_turn_fork_right), new TurnDirectionIcon(ManeuverSide.SIDE_RIGHT, TurnSeverity.FORK, false, R.raw.da_turn_fork_right), new TurnDirectionIcon(ManeuverSide.SIDE_LEFT, TurnSeverity.SHARP, true, R.raw.da_turn_sharp_right), new TurnDirectionIcon(ManeuverSide.SIDE_RIGHT, TurnSeverity.SHARP, false, R.raw.da_turn_sharp_right), new TurnDirectionIcon(ManeuverSide.SIDE_RIGHT, TurnSeverity.U_TURN, true, R.raw.da_turn_uturn), new TurnDirectionIcon(ManeuverSide.SIDE_UNSPECIFIED, TurnSeverity.U_TURN, false, R.raw.da_turn_uturn), new TurnDirectionIcon(ManeuverSide.SIDE_UNSPECIFIED, TurnSeverity.STRAIGHT, false, R.raw.da_turn_straight), new TurnIcon(ManeuverType.TURN, ManeuverSide.SIDE_LEFT, true, R.raw.da_turn_right), new TurnIcon(ManeuverType.TURN, ManeuverSide.SIDE_RIGHT, false, R.raw.da_turn_right), new OnRampIcon(ManeuverSide.SIDE_LEFT, TurnSeverity.NORMAL, true, R.raw.da_turn_right), new OnRampIcon(ManeuverSide.SIDE_RIGHT, TurnSeverity.NORMAL, false, R.raw.da_turn_right), new OnRampIcon(ManeuverSide.SIDE_LEFT, TurnSeverity.SLIGHT, true, R.raw.da_turn_slight_right), new OnRampIcon(ManeuverSide.SIDE_RIGHT, TurnSeverity.SLIGHT, false, R.raw.da_turn_slight_right), new OnRampIcon(ManeuverSide.SIDE_LEFT, TurnSeverity.FORK, true, R.raw.da_turn_fork_right), new OnRampIcon(ManeuverSide.SIDE_RIGHT, TurnSeverity.FORK, false, R.raw.da_turn_fork_right), new OnRampIcon(ManeuverSide.SIDE_LEFT, TurnSeverity.SHARP, true, R.raw.da_turn_sharp_right), new OnRampIcon(ManeuverSide.SIDE_RIGHT, TurnSeverity.SHARP, false, R.raw.da_turn_sharp_right), new TurnIcon(ManeuverType.ON_RAMP, ManeuverSide.SIDE_UNSPECIFIED, false, R.raw.da_turn_straight), new OffRampIcon(ManeuverSide.SIDE_LEFT, TurnSeverity.NORMAL, true, R.raw.da_turn_ramp_right), new OffRampIcon(ManeuverSide.SIDE_RIGHT, TurnSeverity.NORMAL, false, R.raw.da_turn_ramp_right), new OffRampIcon(ManeuverSide.SIDE_LEFT, TurnSeverity.SLIGHT, true, R.raw.da_turn_slight_right), new OffRampIcon(ManeuverSide.SIDE_RIGHT, TurnSeverity.SLIGHT, false, R.raw.da_turn_slight_right), new OffRampIcon(ManeuverSide.SIDE_LEFT, TurnSeverity.FORK, true, R.raw.da_turn_fork_right), new OffRampIcon(ManeuverSide.SIDE_RIGHT, TurnSeverity.FORK, false, R.raw.da_turn_fork_right), new OffRampIcon(ManeuverSide.SIDE_LEFT, TurnSeverity.SHARP, true, R.raw.da_turn_sharp_right), new OffRampIcon(ManeuverSide.SIDE_RIGHT, TurnSeverity.SHARP, false, R.raw.da_turn_sharp_right), new TurnIcon(ManeuverType.OFF_RAMP, ManeuverSide.SIDE_UNSPECIFIED, false, R.raw.da_turn_straight), new TurnIcon(ManeuverType.UTURN, ManeuverSide.SIDE_RIGHT, true, R.raw.da_turn_uturn), new TurnIcon(ManeuverType.UTURN, ManeuverSide.SIDE_UNSPECIFIED, false, R.raw.da_turn_uturn), new TurnIcon(ManeuverType.FORK, ManeuverSide.SIDE_LEFT, true, R.raw.da_turn_fork_right), new TurnIcon(ManeuverType.FORK, ManeuverSide.SIDE_RIGHT, false, R.raw.da_turn_fork_right), new TurnIcon(ManeuverType.MERGE, ManeuverSide.SIDE_UNSPECIFIED, false, R.raw.da_turn_generic_merge), new TurnIcon(ManeuverType.STRAIGHT, ManeuverSide.SIDE_UNSPECIFIED, false, R.raw.da_turn_straight), new TurnIcon(ManeuverType.FERRY, ManeuverSide.SIDE_UNSPECIFIED, false, R.raw.da_turn_ferry), new RoundaboutIcon(ManeuverSide.SIDE_RIGHT, TurnSeverity.SHARP, false, R.raw.da_turn_roundabout_1), new RoundaboutIcon(ManeuverSide.SIDE_RIGHT, TurnSeverity.NORMAL, false, R.raw.da_turn_roundabout_2), new RoundaboutIcon(ManeuverSide.SIDE_RIGHT, TurnSeverity.SLIGHT, false, R.raw.da_turn_roundabout_3), new RoundaboutIcon(ManeuverSide.SIDE_UNSPECIFIED, TurnSeverity.STRAIGHT, false, R.raw.da_turn_roundabout_4), new RoundaboutIcon(ManeuverSide.SIDE_LEFT, TurnSeverity.SLIGHT, false, R.raw.da_turn_roundabout_5), new RoundaboutIcon(ManeuverSide.SIDE_LEFT, TurnSeverity.NORMAL, false, R.raw.da_turn_roundabout_6), new RoundaboutIcon(ManeuverSide.SIDE_LEFT, TurnSeverity.SHARP, false, R.raw.da_turn_roundabout_7), new RoundaboutIcon(ManeuverSide.SIDE_UNSPECIFIED, TurnSeverity.U_TURN, false, R.raw.da_turn_roundabout_8), new RoundaboutIcon(ManeuverSide.SIDE_LEFT, TurnSeverity.SHARP, true, R.raw.da_turn_roundabout_1), new RoundaboutIcon(ManeuverSide.SIDE_LEFT, TurnSeverity.NORMAL, true, R.raw.da_turn_roundabout_2), new RoundaboutIcon(ManeuverSide.SIDE_LEFT, TurnSeverity.SLIGHT, true, R.raw.da_turn_roundabout_3), new RoundaboutIcon(ManeuverSide.SIDE_UNSPECIFIED, TurnSeverity.STRAIGHT, true, R.raw.da_turn_roundabout_4), new RoundaboutIcon(ManeuverSide.SIDE_RIGHT, TurnSeverity.SLIGHT, true, R.raw.da_turn_roundabout_5), new RoundaboutIcon(ManeuverSide.SIDE_RIGHT, TurnSeverity.NORMAL, true, R.raw.da_turn_roundabout_6), new RoundaboutIcon(ManeuverSide.SIDE_RIGHT, TurnSeverity.SHARP, true, R.raw.da_turn_roundabout_7), new RoundaboutIcon(ManeuverSide.SIDE_UNSPECIFIED, TurnSeverity.U_TURN, true, R.raw.da_turn_roundabout_8), new RoundaboutIcon(ManeuverSide.SIDE_UNSPECIFIED, TurnSeverity.GENERIC, true, R.raw.da_turn_generic_roundabout), new RoundaboutIcon(ManeuverSide.SIDE_UNSPECIFIED, TurnSeverity.GENERIC, false, R.raw.da_turn_generic_roundabout), new RoundaboutIcon(ManeuverType.ROUNDABOUT_ENTER, ManeuverSide.SIDE_UNSPECIFIED, TurnSeverity.GENERIC, true, R.raw.da_turn_generic_roundabout), new RoundaboutIcon(ManeuverType.ROUNDABOUT_ENTER, ManeuverSide.SIDE_UNSPECIFIED, TurnSeverity.GENERIC, false, R.raw.da_turn_generic_roundabout), new RoundaboutIcon(ManeuverType.ROUNDABOUT_EXIT, ManeuverSide.SIDE_UNSPECIFIED, TurnSeverity.GENERIC, true, R.raw.da_turn_roundabout_exit), new RoundaboutIcon(ManeuverType.ROUNDABOUT_EXIT, ManeuverSide.SIDE_UNSPECIFIED, TurnSeverity.GENERIC, false, R.raw.da_turn_roundabout_exit)};

    /**
     * Returns the first table entry accepting the step, or null for a null step or when nothing
     * accepts it. Non-roundabout entries decide through matches; roundabout entries are checked
     * inline.
     */
    @Nullable
    public static TurnIcon findTurnIcon(@Nullable RouteStep routeStep) {
        // First holds whether traffic drives on the left, then whether the roundabout icon matches the step.
        boolean matched;
        if (routeStep == null) {
            return null;
        }
        ManeuverType maneuverType = routeStep.maneuverType;
        ManeuverSide side = routeStep.maneuverSide;
        int turnSeverity = routeStep.turnSeverity;
        for (TurnIcon turnIcon : icons) {
            if (turnIcon instanceof RoundaboutIcon) {
                RoundaboutIcon roundaboutIcon = (RoundaboutIcon) turnIcon;
                if (routeStep.drivingSide == DrivingSide.LEFT) {
                    matched = true;
                } else {
                    matched = false;
                }
                // An entry qualifies only if its maneuver type equals the step's and its mirrored
                // flag equals the left-driving flag, so left-driving steps get the mirrored
                // roundabout set and every other driving side the unmirrored one.
                matched = roundaboutIcon.maneuver == maneuverType && roundaboutIcon.mirrored == matched;
                // For ROUNDABOUT_EXIT the type and mirror check is enough; every other roundabout
                // type also needs the entry's exit index equal to the severity and its side equal
                // to the step's side, with no SIDE_UNSPECIFIED wildcard. Example:
                // ROUNDABOUT_ENTER_AND_EXIT, side RIGHT, severity SHARP on a right-driving road
                // picks the unmirrored da_turn_roundabout_1; with left driving, side LEFT and
                // SHARP pick the mirrored da_turn_roundabout_1.
                if (maneuverType != ManeuverType.ROUNDABOUT_EXIT ? !(!matched || roundaboutIcon.exitIndex != turnSeverity || roundaboutIcon.side != side) : matched) {
                    return turnIcon;
                }
            } else if (turnIcon.matches(maneuverType, side, turnSeverity, routeStep.maneuverDetail)) {
                return turnIcon;
            }
        }
        // Reached when the scan finds no entry; the callers below substitute entry 0 or treat the
        // result as no icon.
        return null;
    }

    /**
     * Never null: a missing step or unmatched maneuver yields entry 0, the unknown-maneuver icon.
     */
    public static TurnIcon getTurnIconOrDefault(@Nullable RouteStep routeStep) {
        TurnIcon turnIcon = findTurnIcon(routeStep);
        return turnIcon == null ? icons[0] : turnIcon;
    }

    /**
     * False for a null step, no match, or a match on entry 0, which a MANEUVER_UNKNOWN step hits
     * because that entry's side is SIDE_UNSPECIFIED.
     */
    public static boolean hasTurnIcon(@Nullable RouteStep routeStep) {
        TurnIcon turnIcon = findTurnIcon(routeStep);
        return turnIcon != null && !turnIcon.equals(icons[0]);
    }

    /**
     * Always returns a drawable, falling back to entry 0 like getTurnIconOrDefault.
     */
    public static Drawable getTintedTurnDrawable(@Nullable RouteStep routeStep, int color) {
        TurnIcon turnIcon = findTurnIcon(routeStep);
        if (turnIcon == null) {
            turnIcon = icons[0];
        }
        Drawable iconDrawable = getIconDrawable(turnIcon);
        // mutate gives this drawable its own state, so the color filter does not tint other
        // drawables loaded from the same resource; SRC_IN keeps the icon's alpha shape and fills
        // it with the given color.
        iconDrawable.mutate();
        iconDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        return iconDrawable;
    }

    @Nullable
    public static Drawable getTintedIconDrawable(@Nullable TurnIcon turnIcon, int color) {
        // Unlike getTintedTurnDrawable, returns null rather than drawing the unknown icon for a
        // null icon or entry 0.
        if (turnIcon == null || turnIcon.equals(icons[0])) {
            return null;
        }
        Drawable iconDrawable = getIconDrawable(turnIcon);
        // Same mutate-then-filter order as above, for the same reason.
        iconDrawable.mutate();
        iconDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        return iconDrawable;
    }

    /**
     * Builds the untinted drawable for any icon from its resource id with the alpha-mask option;
     * the tinting methods mutate the result before setting a filter.
     */
    public static Drawable getIconDrawable(TurnIcon turnIcon) {
        // The picture factory is looked up from the app-wide component factory on every call.
        ResourceHolder pictureDrawableFactory = ComponentFactoryHolder.componentFactory.getComponent(ResourceSettings.class).getPictureDrawableFactory();
        int resId = turnIcon.resId;
        DefaultOptions defaultOptions = DefaultOptions.ALPHA_MASK;
        ResourceDrawableProvider locationRequest2 = pictureDrawableFactory.provider;
        // The picture comes from the provider's cache keyed by resource id, with a ResourceLoader
        // for the same provider and id passed alongside.
        Drawable drawable = pictureDrawableFactory.createDrawable(locationRequest2.cache.getPicture(resId, new ResourceLoader(locationRequest2, resId)), defaultOptions);
        // Mirrored entries are wrapped in FlippedDrawable, letting one right-hand asset draw the
        // left-hand arrow.
        if (turnIcon.mirrored) {
            return new FlippedDrawable(drawable);
        }
        return drawable;
    }

    /**
     * Renders the tinted icon for a step, or entry 0 if none matches, at width by height into a
     * new bitmap of the given config and returns it compressed in the given format.
     */
    public static byte[] renderTurnIconBytes(RouteStep routeStep, int color, int width, int height, Bitmap.Config config, Bitmap.CompressFormat compressFormat) {
        Drawable tintedTurnDrawable = getTintedTurnDrawable(routeStep, color);
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set before draw so the icon is scaled to fill the whole bitmap.
        tintedTurnDrawable.setBounds(0, 0, width, height);
        tintedTurnDrawable.draw(canvas);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 is the highest the compress call accepts; lossless formats such as PNG
        // ignore it.
        bitmap.compress(compressFormat, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }
}
