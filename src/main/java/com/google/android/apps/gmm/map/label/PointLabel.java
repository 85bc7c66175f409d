package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.camera.AnchorMode;
import com.google.android.apps.gmm.map.base.feature.AnchorUpdate;
import com.google.android.apps.gmm.map.camera.LabelAnchor;
import com.google.android.apps.gmm.map.camera.LabelFormat;
import com.google.android.apps.gmm.map.camera.LabelStyle2;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.android.apps.gmm.map.base.model.Dimensions;
import com.google.android.apps.gmm.map.base.model.TapTarget;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.geometry.ZoomScales;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.internal.style.AbsolutePosition;
import com.google.android.apps.gmm.map.internal.model.AnchorInfo;
import com.google.android.apps.gmm.map.internal.style.BillboardMode;
import com.google.android.apps.gmm.map.internal.style.Style;
import com.google.android.apps.gmm.map.internal.style.StyleProtoHelper;
import com.google.android.apps.gmm.map.label.bounds.ItemBounds;
import com.google.android.apps.gmm.map.label.mode.LabelMode;
import com.google.android.apps.gmm.map.picking.HitResult;
import com.google.android.apps.gmm.map.picking.HitTestContext;
import com.google.android.apps.gmm.renderer.BaseLayer;
import com.google.android.apps.gmm.renderer.Bounded;
import com.google.android.apps.gmm.renderer.CacheEntry;
import com.google.android.apps.gmm.renderer.LabelRenderer;
import com.google.android.apps.gmm.renderer.RenderLayer;
import com.google.android.apps.gmm.renderer.TextureSheet;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.c.en;
import com.google.maps.geo.LatLng;
import com.google.maps.model.SurfaceInfo;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.model.rendering.Justification;
import com.google.maps.rendering.LabelPositionEnum;
import com.google.maps.rendering.PlaceInfo;
import com.google.maps.model.rendering.ProjectionType;
import com.google.maps.rendering.TransitExtensions;
import com.google.maps.place.geo.Coordinates;
import com.google.traffic.proto.AccessInfo;
import javax.annotation.Nullable;

/*
 * {@link AbstractLabel} that's attached to a geographic point.
 */

class PointLabel extends AbstractLabel {
	
	private static final com.google.common.h.c_2 LOGGER = com.google.common.h.c_2.a("com/google/android/apps/gmm/map/p/u");
	
	/* The default projection to use if the style doesn't set one.
	 */
	private static final ProjectionType DEFAULT_PROJECTION = ProjectionType.PROJECTION_SCREEN_ALIGNED;
	
	/* The default anchor to use if no anchor info can be read.
	 */
	public static final LabelAnchor2 DEFAULT_ANCHOR = LabelAnchor2.BELOW_CENTER;

	/* The default justification.
	 */
	public static final Justification DEFAULT_JUSTIFICATION = Justification.CENTER_JUSTIFY;

	/* Horizontal shift applied to a justified secondary geometry centered above or below the primary.
	 */
	private static final int SECONDARY_PADDING = 10;

	private float offsetX;
	private float offsetY;
	
	private float padding;
	private boolean needsRefresh;
	
	private boolean visible;
	
	private AnchorInfo anchorInfo;
	
	/* Lock guarding updates applied through applyUpdate.
	 */
	public final Object stateLock = new Object();
	/* A location on the map that the label positions itself with respect  to, either by offsetting from or aligning with.
	 */
	public AbsolutePosition placement;
	/* The geometry for the main label.
	 */
	public LabelGeometry primary;
	/* The geometry for the secondary label.
	 */
	@Nullable
	public LabelGeometry secondary;
	/* The anchor value for how the primary and secondary placed together, if there is a secondary.
	 */
	@Nullable
	public LabelAnchor2 anchor;
	/* How the label is projected, screen or world aligned.
	 */
	private ProjectionType projection;
	/* True if the label is enabled.
	 */
	public volatile boolean enabled;

	/* True if an update was applied as a remote change.
	 */
	public boolean updated;
	
	private boolean screenSpace;
	@Nullable
	private Overlay overlayOrigin;
	/* True if the label should not be flipped upside down to keep it more or less right-side up.
	 */
	private boolean noFlip;
	/* The bounds occupied by the primary geometry.
	 */
	public final ItemBounds primaryBounds = new ItemBounds();
	/* Bounds occupied by the secondary geometry; only used when the label has a secondary.
	 */
	private final ItemBounds secondaryBounds = new ItemBounds();
	/* Depth recorded by the last render.
	 */
	private volatile float depth = 0.0f;
	/* The listener to notify when the label is tapped.
	 */
	@Nullable
	private LabelStyler tapListener = null;
	/* Offset of the second label, set only for labels with secondary labels.
	 */
	private final Vector2 screenOffset = new Vector2();
	
	/* The opacity of this label.
	 */
	public float opacity = 1.0f;
	/* The scale factor to scale this label.
	 */
	public float sizeScale = 1.0f;
		
	/* Formats supplied with the label.
	 */
	public en<LabelFormat> elements = en.c();
	
	/* An object used to lock on manipulations with screenOffset.
	 */
	private final Object offsetLock = new Object();
	
	/* Reinitializes the label with a new set of data.
	 */
	final void update(FeatureProto feature, LabelStyler listener, Style labelStyle, int subdivisionLevel, AbsolutePosition placement, float zIndex, float zoomThreshold, LabelGeometry primary, AnchorInfo anchorInfo, @Nullable LabelGeometry secondary, @Nullable LabelAnchor2 anchor, boolean noFlip, boolean visible, boolean screenSpace, Bounded bounds, @Nullable Overlay overlayOrigin, en<LabelFormat> format) {
		
		/* Fill out the base-class fields.
		 */
		super.initialize(feature, subdivisionLevel, labelStyle, zIndex, zoomThreshold, feature.displayPriority, LabelOptions2.forFeature(feature), bounds);
		this.tapListener = listener;
		this.placement = placement;
		this.primary = primary;
		this.anchorInfo = anchorInfo;
		this.secondary = secondary;
		this.anchor = anchor;
		this.visible = visible;
		this.noFlip = noFlip;
		this.screenSpace = screenSpace;
		this.overlayOrigin = overlayOrigin;
		this.elements = format;
		// Forces updateVisibility to wait for the new geometries before clearing.
		this.needsRefresh = true;
		this.enabled = true;
		this.updated = false;
		this.opacity = 1.0f;
		this.sizeScale = 1.0f;
		// A null style gives zero offsets and padding and the default projection.
		if (labelStyle != null) {
			this.offsetX = labelStyle.offsetX;
			this.offsetY = labelStyle.offsetY;
			this.padding = labelStyle.padding;
			ProjectionType projection = labelStyle.projection;
			if (projection == null) {
				this.projection = DEFAULT_PROJECTION;
			}
			else {
				this.projection = projection;
			}

		} else {
			this.offsetX = 0.0f;
			this.offsetY = 0.0f;
			this.padding = 0.0f;
			this.projection = DEFAULT_PROJECTION;
		}
	}
	
	
	/* Returns the render layer for a feature.
	 */
	static Bounded rendererTypeFor(FeatureProto feature) {
		LabelAnchor labelAnchor = RouteExtensions.getVisibilityInfo(feature);
		AccessInfo accessInfo = RouteExtensions.getAccessInfo(feature);
		// Checks run in priority order and the first match wins. For example, a style-A feature
		// that also carries access info still goes to STARS, not TRAFFIC_INCIDENTS.
		if (RouteExtensions.isStyleTypeA(feature)) {
			return RenderLayer.STARS;
		}
		// Any non-null visibility anchor returns here or on the next check, so the later checks
		// only ever see features without one.
		if (labelAnchor != null && !labelAnchor.enabled) {
			return RenderLayer.FRIEND;
		}
		if (labelAnchor != null && labelAnchor.enabled) {
			return RenderLayer.FRIEND_CLUSTER;
		}
		if (RouteExtensions.isStyleTypeD(feature)) {
			return RenderLayer.TRANSIT_VEHICLE;
		}
		if (!RouteExtensions.getRouteInfo(feature).equals(Coordinates.DEFAULT_INSTANCE)) {
			if (RouteExtensions.isOverlayEnabled(feature)) {
				return RenderLayer.NAVIGATION_ADS;
			}
			else {
				return RenderLayer.ADS;
			}
		}
		if (RouteExtensions.isSelectedFlag(feature)) {
			if (RouteExtensions.isFlag1Only(feature)) {
				return RenderLayer.SEARCH_RESULT_ICONS;
			}
			else {
				return RenderLayer.SEARCH_RESULT_MEASLES;
			}
		}
		// Access info is consulted only after every earlier category has failed to match.
		if (accessInfo == null) {
			if (RouteExtensions.hasSpeedFlag(feature)) {
				return RenderLayer.MY_MAPS_LABELS;
			}
			
			else if (RouteExtensions.isStyleTypeC(feature)) {
				return RenderLayer.PLACEMARK_LABELS;
			}
			else if (RouteExtensions.isStyleTypeE(feature)) {
				return RenderLayer.VISUAL_EXPLORE_CLUSTER;
			}
			return BaseLayer.LABELS;
		} else {
			return RenderLayer.TRAFFIC_INCIDENTS;
		}
	}
	
	
	@Override
	protected final void reset() {
		
		/* Release the cache entries held by the label geometries.
		 */
		LabelGeometry.releaseEntries(primary.state.getAndSet(EmptyGeometryHolder.EMPTY).cacheEntries);
		// getAndSet hands the old holder to this call alone, so its entries are released once.
		// Readers of state afterwards see the empty holder rather than released entries.
		primary.parts.clear();
		
		if (secondary != null) {
			LabelGeometry.releaseEntries(secondary.state.getAndSet(EmptyGeometryHolder.EMPTY).cacheEntries);
			secondary.parts.clear();
		}

		elements = en.c();
		needsRefresh = true;
		anchor = null;
		visible = false;
		enabled = false;
		updated = false;
		depth = 0.0f;
		opacity = 1.0f;
		sizeScale = 1.0f;
		super.reset();
	}
	
	
	/* Updates the primary and secondary bounds for the given scale, and stores the secondary's offset.
	 */
	private final void updatePositions(float basePixelToWorld) {
		int dx = 0;
		int dy = 0;
		// Casting truncates toward zero and the halves use integer division. A width of 101 at
		// scale 1.5 gives 151, with a half-width of 75.
		int primaryWidth = (int) (primary.width * basePixelToWorld);
		int primaryHeight = (int) (primary.height * basePixelToWorld);

		/* Make half-sized bounds.
		 */
		primaryBounds.set(0.0f, 0.0f, 0.0, primaryWidth / 2, primaryHeight / 2);
		if (secondary != null) {
			int secondaryWidht = (int) (secondary.width * basePixelToWorld);
			int secondaryHeight = (int) (secondary.height * basePixelToWorld);
			// Half the summed widths is the center-to-center distance at which the two boxes just
			// touch. For example, widths 100 and 60 give 80, and padding2 then opens a gap beyond
			// that.
			int overallWidth = (primaryWidth + secondaryWidht) / 2;
			int overallHeight = (primaryHeight + secondaryHeight) / 2;
			int padding2 = (int) (padding * basePixelToWorld);
			/* Compute the offset values.
			 */
			switch (anchor.ordinal())
			{
			case 1:
				dy = - overallHeight - padding2;
				break;
			case 2:
				dx = overallWidth + padding2;
				break;
			case 3:
				dy = overallHeight + padding2;
				break;
			case 4:
				dx = -overallWidth - padding2;
				break;
			case 5:
				dx = overallWidth + padding2;
				dy = overallHeight + padding2;
				break;
			case 6:
				dx = -overallWidth - padding2;
				dy = overallHeight + padding2;
				break;
			case 7:
				dx = overallWidth + padding2;
				dy = - overallHeight - padding2;
				break;
			case 8:
				dx = -overallWidth - padding2;
				dy = - overallHeight - padding2;
				break;
			default:
				break;
			}
			/* A secondary centered above or below is shifted by its justification.
			 */
			if (anchor == LabelAnchor2.BELOW_CENTER || anchor == LabelAnchor2.ABOVE_CENTER) {
				// For the two centered anchors, justification replaces dx. Primary 100 and
				// secondary 60 give (60-100)/2-10 = -30 for ordinal 1 and (100-60)/2+10 = 30 for
				// ordinal 2. SECONDARY_PADDING is added in scaled units without being multiplied
				// by basePixelToWorld.
				switch (secondary.justification.ordinal()) {
				case 1:
					dx = (secondaryWidht - primaryWidth) / 2 - SECONDARY_PADDING;
					break;
				case 2:
					dx = (primaryWidth - secondaryWidht) / 2 + SECONDARY_PADDING;
					break;
				default:
					break;
				}
			}
			float offsetXWorld = dx;
			float offsetYWorld = dy;
			secondaryBounds.set(offsetXWorld, offsetYWorld, 0.0, secondaryWidht / 2, secondaryHeight / 2);
			/* Store the secondary offset without the scale applied.
			 */
			synchronized (offsetLock) {
				screenOffset.x = offsetXWorld / basePixelToWorld;
				screenOffset.y = offsetYWorld / basePixelToWorld;
			}
		}

	}
	
	/* Compute the offset for the primary geometry.
	 * @param basePixelToWorld scale factor for the geometry relative to the base geometry' sizes.
	 * @param offset output written to with the computed offsets.
	 */
	private final void computeOffset(float widthPixels, float heightPixels, float basePixelToWorld, Vector2 offset) {
		/* First the anchor offset. That's in pixel space as well, but needs to be scaled appropriately by basePixelToWorld.
		 */
		float appliedOffsetX = anchorInfo.getX() * basePixelToWorld * widthPixels  / 2 + offsetX * basePixelToWorld;
		float appliedOffsetY = anchorInfo.getY() * basePixelToWorld * heightPixels  / 2 + offsetY * basePixelToWorld;
		offset.x = appliedOffsetX;
		offset.y = appliedOffsetY;
	}
	

	/* Computes the anchor offset and rotates it by the unit vector unitOffsetPixels.
	 */
	private final void computeRotatedOffset(float widthPixels, float heightsPixels, float scaleWorld, Vector2 unitOffsetPixels, Vector2 offset) {
		// Rotates the scaled anchor offset by the unit vector (c, s): x' = x*c - y*s and y' = x*s
		// + y*c. A tangent of (0,1) turns (10,0) into (0,10). A vector that isn't unit length also
		// scales the result.
		float appliedOffsetX = anchorInfo.getX() * scaleWorld * widthPixels / 2 + offsetX * scaleWorld;
		float appliedOffsetY = anchorInfo.getY() * scaleWorld * heightsPixels / 2 + offsetY * scaleWorld;
		
		float originX = unitOffsetPixels.x;
		float originY = unitOffsetPixels.y;
		
		offset.x = appliedOffsetX * originX + appliedOffsetY * -originY;
		offset.y = appliedOffsetX * originY + appliedOffsetY * originX;
		
	}
	
	@Override
	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	@Nullable
	@Override
	public final Overlay getOverlayOrigin() {
		return overlayOrigin;
	}
	
	@Override
	public final boolean isVisible() {
		return visible;
	}
	
	/* Assign a new label mode, and fill in the bounds for the given mode. 
	 * @return true if the mode could be assigned, false on failure
	 */
	private final boolean assignTile(LabelMode mode, LabelPlacement labelOffSet) {
		
		if (this.mode == mode) {
			return true;
		}
		if (!primary.assignMode(mode))
		{
			return false;
		}
		if (secondary != null && !secondary.assignMode(mode)) {
			return false;
		}
		// Bounds are recomputed only when the mode changes. The early return above keeps the
		// bounds from the previous scale. If the secondary fails, the primary has already switched
		// while this.mode keeps its old value, so the next call retries both.
		updatePositions(labelOffSet.pixelScale);
		needsRefresh = true;
		// The mode is stored last, so any failed step leaves the label eligible for another
		// attempt with the same mode.
		this.mode = mode;
		return true;
	}
	
	/* Called to determine if a label's geometry needs flipping so its drawn right side up.
	 */
	private final boolean shouldFlip() {
		// Flipping is allowed only when noFlip is off, the primary is centered, and any secondary
		// sits at the center with centered justification.
		boolean canFlip = !noFlip && (primary.justification == Justification.CENTER_JUSTIFY)
				&& ((secondary == null) || (anchor == LabelAnchor2.AT_CENTER && secondary.justification == Justification.CENTER_JUSTIFY));
		return canFlip;
	}
	
	/* Computes and returns the rotation angle for this label, and writes the tangential vector to tangentOut. The vector and rotation angle are computed from the label's placement factors, plus the camera state.
	 */
	private final double computeAngle(MapCamera camera, float xOrigin, float yOrigin, LabelPlacement labelOffset, WorldPoint scratchPoint, float[] scratchFloats, Vector2 tangentOut) {
		double rotationRadians;
		CameraPosition position = camera.position;
		// Tilts within 0.0001 of zero count as flat.
		boolean tiltless = position.tilt > -0.0001f && position.tilt < 0.0001f;
		int angleMode = labelOffset.position.angleMode;
		/* Without tilt, or in angle mode 2, the angle is used directly.
		 */
		if (tiltless || angleMode == 2) {
			double alpha;
			// Only modes other than 2 subtract the camera bearing.
			if (angleMode != 2) {
				alpha = labelOffset.position.angle - position.bearing;
			} else {
				alpha = labelOffset.position.angle;
			}
			/* Fold the angle into [-90, 90) when the label may be flipped.
			 */
			rotationRadians = Math.toRadians(shouldFlip() ? (alpha + 360.0 + 90.0) % 180.0 + -90.0 : alpha);
			tangentOut.x = (float) Math.cos(rotationRadians);
			tangentOut.y = (float) Math.sin(rotationRadians);
		}
		else {
			/* Project a point offset from the feature along its angle and take the screen direction to it.
			 */
			AbsolutePosition position2 = labelOffset.position;
			WorldPoint pv = position2.point;
			double angleRadians = Math.toRadians(-position2.angle);
			// The probe point lies 100 pixels' worth of world units along the angle. Its projected
			// direction from the origin becomes the tangent.
			double distance = ZoomScales.scaleForZoom(position.zoom) * 100.0f;
			double cos = Math.cos(angleRadians);
			double sin = Math.sin(angleRadians);
			int px = pv.x;
			int py = pv.y;
			scratchPoint.x = px + (int) (cos * distance);
			scratchPoint.y = (int) (distance * sin) + py;
			scratchPoint.z = 0;
			// If the probe point doesn't project, the label falls back to horizontal.
			if (!MapProjection.projectPointFlat(camera, scratchPoint, scratchFloats)) {
				tangentOut.x = 1.0f;
				tangentOut.y = 0.0f;
				rotationRadians = 0.0;
			}
			else {
				tangentOut.x = scratchFloats[0] - xOrigin;
				tangentOut.y = scratchFloats[1] - yOrigin;
				// A tangent pointing left is reversed so that flippable text reads left to right.
				if (tangentOut.x < 0.0f && shouldFlip()) {
					tangentOut.x = -tangentOut.x;
					tangentOut.y = -tangentOut.y;
				}
				tangentOut.normalize();
				/* Take this to an angle which we can use for the labels.
				 */
				rotationRadians = Math.atan2(tangentOut.y, tangentOut.x);
			}
		}
		return rotationRadians;
	}
	
	private final boolean updateLabelPosition(PlacementContext context, MapCamera camera,
            LabelPlacement labelOffSet) {
        float[] projectedPoint = context.screenPoint;
        WorldPoint featureLocation = labelOffSet.position.point;
        float basePixelToWorld = labelOffSet.pixelScale;
        boolean success;
        /* Project the world point to screen coordinates.
         */
        if (MapProjection.projectPointFlat(camera, featureLocation, projectedPoint)) {
            Vector2 unrotatedLabelPosition = context.labelPosition;
            // The context scratch vectors are reused under other roles. Here context.tangent holds
            // the anchor offset and context.offset the tangent, the reverse of how render uses
            // them.
            Vector2 anchorOffset = context.tangent;
            Vector2 tangent = context.offset;
            Vector2 rotatedOffset = context.rotatedOffset;
            float unrotatedVanishX = projectedPoint[0];
            float unrotatedVanishY = projectedPoint[1];
            unrotatedLabelPosition.x = unrotatedVanishX;
            unrotatedLabelPosition.y = unrotatedVanishY;
            camera.refresh();
            // With a fixed scale the bounds computed in assignTile stand. Otherwise they are
            // rebuilt at the distance-scaled size. Reference 1000 at distance 2000 halves the
            // scale.
            if (!camera.config.fixedScale) {
                basePixelToWorld *= (camera.position.tilt != 0.0f ?
                    camera.referenceDistance / camera.distanceTo(featureLocation, true) : 1.0f);
                updatePositions(basePixelToWorld);
            }
            if (labelOffSet.position.hasAngle()) {
                /*
                 * The label has an angle, so the geometry is rotated. First, compute the
                 * rotation angle as well as the tangent vector.
                 */
                double rotationRadians = computeAngle(camera, unrotatedLabelPosition.x,
                    unrotatedLabelPosition.y, labelOffSet, context.worldPoint, projectedPoint,
                    tangent);
                /*
                 * Next, compute the rotated anchor offset for the primary geometry.
                 */
                LabelGeometry primary = this.primary;
                computeRotatedOffset(primary.width, primary.height, basePixelToWorld, tangent,
                    anchorOffset);
                unrotatedLabelPosition.x += anchorOffset.x;
                unrotatedLabelPosition.y += anchorOffset.y;
                /*
                 * Place the primary bounds at the offset position, keeping their extents.
                 */
                ItemBounds primaryBounds = this.primaryBounds;
                float unrotatedGeometryX = unrotatedLabelPosition.x;
                float unrotatedGeometryY = unrotatedLabelPosition.y;
                // The lengths of the current axes are passed back as the extents, so only the
                // position and rotation of the bounds change.
                float dx = primaryBounds.widthAxis.x;
                float dy = primaryBounds.widthAxis.y;
                double alpha = Math.sqrt(dx * dx + dy * dy);
                dx = primaryBounds.heightAxis.x;
                dy = primaryBounds.heightAxis.y;
                primaryBounds.set(unrotatedGeometryX, unrotatedGeometryY, rotationRadians,
                    (float) alpha, (float) Math.sqrt(dx * dx + dy * dy));
                /*
                 * If it's a multipart label, place the secondary bounds at the rotated
                 * secondary offset.
                 */
                if (secondary != null) {
                    Vector2.rotate(screenOffset, tangent, rotatedOffset);
                    // screenOffset is stored unscaled, so it is scaled here after rotation.
                    rotatedOffset.x *= basePixelToWorld;
                    rotatedOffset.y *= basePixelToWorld;
                    rotatedOffset.x += unrotatedLabelPosition.x;
                    rotatedOffset.y += unrotatedLabelPosition.y;
                    ItemBounds secondaryBounds = this.secondaryBounds;
                    float tx = rotatedOffset.x;
                    float ty = rotatedOffset.y;
                    dx = secondaryBounds.widthAxis.x;
                    dy = secondaryBounds.widthAxis.y;
                    alpha = Math.sqrt(dx * dx + dy * dy);
                    dx = secondaryBounds.heightAxis.x;
                    dy = secondaryBounds.heightAxis.y;
                    secondaryBounds.set(tx, ty, rotationRadians, (float) alpha,
                        (float) Math.sqrt(dx * dx + dy * dy));
                }
            } else {
                /*
                 * This geometry has no angle, so just apply the offset.
                 */
                LabelGeometry primary = this.primary;
                computeOffset(primary.width, primary.height, basePixelToWorld, anchorOffset);
                Vector2 boundsOffset = this.primaryBounds.offset;
                unrotatedLabelPosition.x -= boundsOffset.x;
                unrotatedLabelPosition.y -= boundsOffset.y;
                unrotatedLabelPosition.x += anchorOffset.x;
                unrotatedLabelPosition.y += anchorOffset.y;
                /*
                 * Compute the bounds relative to the unrotated location
                 */
                this.primaryBounds.moveTo(unrotatedLabelPosition);
                if (secondary != null) {
                    secondaryBounds.moveTo(unrotatedLabelPosition);
                }
            }
            success = true;
        } else {
            success = false;
        }
        return success;
    }

	
	/* Reads the anchor from a label position, falling back to DEFAULT_ANCHOR.
	 */
	static LabelAnchor2 anchorFromProto(LabelPositionEnum source) {
		AnchorInfo anchor = AnchorInfo.fromPosition(source);
		if (anchor == null) {
			return DEFAULT_ANCHOR;
		}
		return LabelAnchor2.forCode(anchor.code);
	}
	
	/* Assigns the given mode and places the label; returns false if either step fails.
	 */
	@Override
	public final boolean tryPlace(PlacementContext context , LabelMode initialMode, MapCamera camera, boolean test) {
		LabelPlacement placement = context.placement;
		/* Get the actual placement parameters from the placement parameters.
		 */
		placement.load(this);
		if (!assignTile(initialMode, placement)) {
			return false;
		}
		if (!updateLabelPosition(context, camera, placement)) {
			return false;
		}
		return true;
	}
	
	@Override
	public final void updateVisibility() {
		
		/* Clear the refresh flag once all geometries are ready.
		 */
		if (needsRefresh) {
			// The refresh flag stays set until the primary and any secondary both report ready.
			if (primary.isReady()) {
				if (secondary == null || secondary.isReady()) {
					needsRefresh = false;
				}
			}
		}
	}

	@Override
	public final float getDepth() {
		return depth;
	}
	
	@Override 
	/*  Renders the label at its projected position, either as a perspective quad, as an unrotated label, or rotated along its angle.
	 */
	public final boolean render(PlacementContext context, MapCamera camera, LabelRenderer renderer, boolean drawAll) {
		
		/* Labels outside their zoom range count as rendered without drawing anything.
		 */
		float zoom = camera.position.zoom;
		// The zoom range is half-open: minScale is drawn and maxScale is not. Labels outside it
		// return true without drawing.
		if (zoom < minScale || zoom >= maxScale) {
			return true;
		}
		LabelPlacement offset = context.placement;
		offset.load(this);
		EmptyGeometryHolder primaryHolder = this.primary.state.get();
		// basePixelToWorld serves as the pixel tolerance, while pixelScale sets the drawn size.
		float basePixelToWorld = scale * offset.scaleFactor;
		float[] y = context.screenPoint;
		if (MapProjection.projectPointFlat(camera, offset.position.point, y)) {
			float vx = y[0] , vy = y[1];
			draw: {
				/* A single decal geometry, or a world aligned projection, without secondary parts is drawn as a perspective quad.
				 */
				if (primary.parts.size() == 1 && BillboardMode.DECAL.equals(primary.billboardMode) || (projection == ProjectionType.PROJECTION_WORLD_ALIGNED)) {
					if (secondary == null || secondary.parts.isEmpty()) {
						float basePixelToPerspectiveSize = offset.pixelScale;
						Vector2 tempVector = context.labelPosition;
						/* Pre-compute the anchor shift of the geometry.
						 */
						float anchorX = anchorInfo.getX();
						float w = primaryHolder.width;
						float anchorY = anchorInfo.getY();
						float h = primaryHolder.height;
						// The distance from the anchor to the quad's near edge. With w = 80,
						// anchor x -1 gives 80, 0 gives 40 and 1 gives 0, minus the style offset.
						tempVector.x = (1.0f - anchorX) * 0.5f * w - offsetX;
						tempVector.y = h * ((1.0f - anchorY) * 0.5f) - offsetY;
						double angle;
						if (offset.position.hasAngle()) {
							AbsolutePosition position = offset.position;
							int angleMode = position.angleMode;
							// A label that reports an angle but has angleMode 0 throws here. Mode
							// 1 uses the stored angle as is, mode 2 adds the camera bearing, and
							// any other mode uses 0. A label without an angle follows the camera
							// bearing.
							if (angleMode == 0) {
								throw new NullPointerException();
							}
							switch (angleMode) {
							case 1:
								angle = position.angle;
								break;
							case 2:
								angle = position.angle + camera.position.bearing;
								break;
							default:
								angle = 0.0;
								break;
							} 
						} else {
							angle = camera.position.bearing;
						}
						double rotationRadians = Math.toRadians(angle);
						
						/* Screen space labels use no pixel tolerance.
						 */
						float pixelTolerance = (screenSpace) ? 0.0f : basePixelToWorld;
						Bounded bounds = this.bounds;
						EmptyGeometryHolder geo = primary.state.get();
						/* Element offsets aren't supported for perspective labels.
						 */
						if (geo.offsets.size() > 1) {
							Logger.logMessage("Rendering a perspective label with element offsets; this won't work");
						}
						else {
							Vector2 offsetFromOriginal = geo.offsets.get(0);
							float tx = offsetFromOriginal.x, ty = offsetFromOriginal.y;
							if ((tx * tx + ty * ty) > 0.1) {
								Logger.logMessage("Rendering a perspective label with element offsets; this won't work");
							}
						}

						double cosT = Math.cos(rotationRadians);
						double sinT = Math.sin(rotationRadians);
						
						/* First, the normalized tangent vector.
						 */
						Vector2 tangent = context.tangent;
						tangent.x = (float) cosT;
						tangent.y = (float) sinT;
						
						/* Rotated offset vector.
						 */
						Vector2 rotatedOffset = context.offset;
						Vector2.rotate(geo.offsets.get(0), tangent, rotatedOffset);
						CacheEntry entry = geo.cacheEntries.get(0);
						if (entry == null) {
							throw new NullPointerException();
						}
						boolean placed = false;
						float featureXPixel = vx + rotatedOffset.x * basePixelToPerspectiveSize;
						float featureYPixel = vy + rotatedOffset.y * basePixelToPerspectiveSize;
						WorldPoint worldFeaturePoint = context.worldPoint;
						/* Find the world point under the offset feature position.
						 */
						if (MapProjection.unprojectToWorld(camera, featureXPixel, featureYPixel, worldFeaturePoint, y)) {
							int ux = worldFeaturePoint.x;
							int uy = worldFeaturePoint.y;
							
							/* Converts pixels of the geometry to model space.
							 */
							float modelSpaceScaleFactor = 1.0f / camera.pixelDensity * (ZoomScales.scaleForZoom(camera.position.zoom) * basePixelToPerspectiveSize);
							
							/* Edges of the quad in model space: left and top from the anchor shift, right and bottom from the entry size.
							 */
							float xOffsetInModelSpace = -tempVector.x * modelSpaceScaleFactor;
							float yOffsetInModelSpace = -tempVector.y * modelSpaceScaleFactor;
							// The right and bottom edges are the entry's scaled size added to the
							// left and top edges, so c and d below are simply the scaled entry
							// width and height.
							float widthInModelSpace = entry.width * entry.scale * modelSpaceScaleFactor + xOffsetInModelSpace;
							float heightInModelSpace = entry.height * entry.scale * modelSpaceScaleFactor + yOffsetInModelSpace;
							
							double minusSin = -sinT;
							double minusCos = -cosT;
							if (geo.placementOffsets == null) {
								geo.placementOffsets = new PlacementOffsets();
							}
							/* Store the rotated width and height axes of the quad.
							 */
							double c = widthInModelSpace - xOffsetInModelSpace;
							PlacementOffsets quad = geo.placementOffsets;
							// The width axis points along (cosT, -sinT) and the height axis along
							// (-sinT, -cosT). The two are perpendicular and are scaled by the
							// quad's width and height.
							quad.widthAxis.x = (float) (c * cosT);
							quad.widthAxis.y = (float) (c * minusSin);
							double d = heightInModelSpace - yOffsetInModelSpace;
							quad.heightAxis.x = (float) (d * minusSin);
							quad.heightAxis.y = (float) (d * minusCos);
							
							double originX = ux;
							double left = xOffsetInModelSpace;
							double leftX = left * cosT + originX;
							double bottom = heightInModelSpace;
							double bottomX = bottom * minusSin;
							double originY = uy;
							double leftY = originY + left * minusSin;
							double bottomY = bottom * minusCos;
							
							/* Project the four corners of the quad.
							 */
							worldFeaturePoint.x = (int) (leftX + bottomX);
							worldFeaturePoint.y = (int) (leftY + bottomY);
							worldFeaturePoint.z = 0;
							if (MapProjection.projectPointFlat(camera, worldFeaturePoint, y)) {
								float leftBottomX = y[0];
								float leftBottomY = y[1];
								double top = yOffsetInModelSpace;
								double topX = top * minusSin;
								double topY = top * minusCos;
								worldFeaturePoint.x = (int) (leftX + topX);
								worldFeaturePoint.y = (int) (leftY + topY);
								worldFeaturePoint.z = 0;
								// Keeps the left-top world corner alongside the axes.
								WorldPoint quadCorner = geo.placementOffsets.corner;
								quadCorner.x = worldFeaturePoint.x;
								quadCorner.y = worldFeaturePoint.y;
								quadCorner.z = worldFeaturePoint.z;
								if (MapProjection.projectPointFlat(camera, worldFeaturePoint, y)) {
									float leftTopX = y[0];
									float leftTopY = y[1];
									double right = widthInModelSpace;
									double rightX = right * cosT + originX;
									double rightY = originY + right * minusSin;
									worldFeaturePoint.x = (int) (rightX + topX);
									worldFeaturePoint.y = (int) (topY + rightY);
									worldFeaturePoint.z = 0;
									if (MapProjection.projectPointFlat(camera, worldFeaturePoint, y)) {
										float rightTopX = y[0];
										float rightTopY = y[1];
										worldFeaturePoint.x = (int) (bottomX + rightX);
										worldFeaturePoint.y = (int) (rightY + bottomY);
										worldFeaturePoint.z = 0;
										if (MapProjection.projectPointFlat(camera, worldFeaturePoint, y)) {
											float rightBottomX = y[0];
											float rightBottomY = y[1];
											float textureU = entry.textureU;
											float textureV = entry.textureV;
											float entryWidth = entry.width;
											float entryHeight = entry.height;
											TextureSheet sheet = entry.sheet;
											// placed becomes true even when setState refuses the
											// texture and no quad is written.
											if (renderer.setState(sheet != null ? sheet.texture : null, entry.material, bounds)) {
												renderer.writeQuad(leftBottomX, leftBottomY, leftTopX, leftTopY, rightTopX, rightTopY,
														rightBottomX, rightBottomY, textureU, textureV, entryWidth, entryHeight,
														pixelTolerance);
											}
											/* Record the screen center and direction of the quad.
											 */
											double doubledCenterX = xOffsetInModelSpace + widthInModelSpace;
											double doubledCenterY = yOffsetInModelSpace + heightInModelSpace;
											worldFeaturePoint.x = (int) ((doubledCenterX * cosT + doubledCenterY * minusSin) * 0.5 + originX);
											worldFeaturePoint.y = (int) ((doubledCenterX * minusSin + doubledCenterY * minusCos) * 0.5 + originY);
											worldFeaturePoint.z = 0;
											if (MapProjection.projectPointFlat(camera, worldFeaturePoint, y)) {
												float centerX = y[0];
												float centerY = y[1];
												/* Right hand side, at half its height.
												 */
												double halfCenterY = doubledCenterY * 0.5;
												// The midpoint of the right edge. The screen angle
												// from the center to it becomes the geometry's
												// rotation. If either of these last two projections
												// fails, origin and rotation keep their earlier
												// values while the label still counts as placed.
												worldFeaturePoint.x = (int) (halfCenterY * minusSin + rightX);
												worldFeaturePoint.y = (int) (halfCenterY * minusCos + rightY);
												worldFeaturePoint.z = 0;
												if (MapProjection.projectPointFlat(camera, worldFeaturePoint, y)) {
													float endX = y[0];
													float endY = y[1];
													geo.origin.x = centerX;
													geo.origin.y = centerY;
													geo.rotation = Math.atan2(endY - centerY, endX - centerX);
													geo.scale = basePixelToPerspectiveSize;
												}
											}
											placed = true;
										}
									}
								}
							}
						}
						if (placed) {
							break draw;
						}
						// An optional label whose quad could not be placed still counts as
						// handled. A required one reports failure.
						return !offset.required;
					}
				}
				/* Render the geometries as regular labels, scaled by the perspective at the feature.
				 */
				float basePixelToPerspectiveSize = offset.pixelScale;
				WorldPoint worldPoint = offset.position.point;
				// The same distance scaling as updateLabelPosition, so drawn size and placement
				// bounds agree. Reference 1000 at distance 2000 halves the size, and a flat camera
				// leaves it unchanged.
				float scaledSize = basePixelToPerspectiveSize * ((camera.position.tilt != 0.0f) ? camera.referenceDistance / camera.distanceTo(worldPoint, true) : 1.0f);
				if (!offset.position.hasAngle()) {
					Vector2 tempVector = context.labelPosition;
					Vector2 tangent = context.tangent;
					/* Sample the secondary offset.
					 */
					synchronized (offsetLock) {
						tangent.x = screenOffset.x;
						tangent.y = screenOffset.y;
					}
					computeOffset(primaryHolder.width, primaryHolder.height, scaledSize, tempVector);
					/* Render the primary geometry.
					 */
					float finalX = vx + tempVector.x;
					float finalY = vy + tempVector.y;
					// Screen-space labels pass no tolerance for the primary. The secondary always
					// receives basePixelToWorld.
					primary.draw(renderer, finalX, finalY, scaledSize, !screenSpace ? basePixelToWorld : 0.0f, bounds);
					/* Render the secondary geometry if there is one and the label is enabled.
					 */
					if (secondary != null && enabled) {
						secondary.draw(renderer, finalX + tangent.x * scaledSize, finalY + tangent.y * scaledSize, scaledSize, basePixelToWorld, bounds);
					}
				}
				// The label has an angle, so the geometry is rotated
				else {
					Vector2 tempVector = context.labelPosition;
					Vector2 tangent = context.tangent;
					Vector2 rotatedOffset = context.offset;
					Vector2 buffer = context.rotatedOffset;
					// vx and vy were copied out before this call, because computeAngle overwrites
					// y. The tangent comes back in tempVector.
					double rotationRadians = computeAngle(camera, vx, vy, offset, context.worldPoint, y, tempVector);
					/* Apply the rotated offsets.
					 */
					computeRotatedOffset(primaryHolder.width, primaryHolder.height, scaledSize, tempVector, rotatedOffset);
					float finalX = vx + rotatedOffset.x;
					float finalY = vy + rotatedOffset.y;
					primary.drawRotated(renderer, finalX, finalY, rotationRadians, scaledSize, tempVector, tangent, !screenSpace ? basePixelToWorld : 0.0f, bounds);
					if (secondary != null && enabled) {
						LabelGeometry secondary = this.secondary;
						synchronized (offsetLock) {
							Vector2.rotate(screenOffset, tempVector, buffer);
						}
						buffer.x *= scaledSize;
						buffer.y *= scaledSize;
						secondary.drawRotated(renderer, finalX + buffer.x, finalY + buffer.y, rotationRadians, scaledSize, tempVector, tangent, basePixelToWorld, bounds);
					}
				}
			}
			// Depth is taken from the primary holder after drawing, so the quad path's origin
			// update is included.
			depth = primary.state.get().origin.y;
			/* Record debug bounds if it's recording them.
			 */
			if (drawAll) {
				drawDebugBounds(renderer, RenderLayer.DEBUG_LABELS, primaryBounds);
				if (secondary != null) {
					drawDebugBounds(renderer, RenderLayer.DEBUG_LABELS, secondaryBounds);
				}
			}
			return true;
		}
		else {
			return !offset.required;
		}
	}
	
	@Override
	public final ItemBounds getPrimaryBounds() {
		return primaryBounds;
	}
	
	@Nullable
	@Override public final ItemBounds getSecondaryBounds() {
		/* If there is a secondary geometry, return its bounds. Otherwise return nothing.
		 */
		return ((secondary != null)) ? secondaryBounds : null;
	}
	
	final void applyUpdate(LabelStyle2 proto, boolean remoteChange) {
		synchronized (stateLock) {
			
			if (remoteChange) {
				updated = true;
			}
			/* Bit 0 is position, bit 1 is opacity, bit 2 is size scale and bit 3 is the anchor.
			 */
			/* Read position and update if it's set.
			 */
			if ((proto.presentFields & 0x00000001) != 0) {
				WorldPoint point = this.placement.point;
				LatLng position = proto.position;
				double latitude = (position == null ? LatLng.DEFAULT_INSTANCE : position).latitude;
				LatLng position2 = proto.position;
				point.setLatLng(latitude, (position2 == null ? LatLng.DEFAULT_INSTANCE : position2).longitude);
			}
			int presentFields = proto.presentFields;
			if ((presentFields & 0x00000002) == 0x00000002) {
				opacity = proto.opacity;
			}
			if ((presentFields & 0x00000004) == 0x00000004) {
				sizeScale = proto.sizeScale;
			}
			/* Update the angle if it's set.
			 */
			if ((presentFields & 0x00000008) == 0x00000008) {
				AnchorUpdate anchorUpdate = proto.anchor;
				AnchorMode anchorMode = AnchorMode.fromNumber((anchorUpdate == null ? AnchorUpdate.DEFAULT_INSTANCE : anchorUpdate).mode);
				// The ordinal ties these cases to AnchorMode's declaration order. An unknown
				// number maps to UNSPECIFIED, which leaves the angle unchanged.
				switch ((anchorMode == null ? AnchorMode.UNSPECIFIED : anchorMode).ordinal())
				{
					case 1:
						{
							AbsolutePosition placement = this.placement;
							AnchorUpdate update = proto.anchor;
							float angle = (update == null ? AnchorUpdate.DEFAULT_INSTANCE : update).angle;
							placement.angleMode = 1;
							placement.angle = angle;
							break;
						}

					case 2:
						{
							AbsolutePosition placement = this.placement;
							AnchorUpdate update = proto.anchor;
							float angle = (update == null ? AnchorUpdate.DEFAULT_INSTANCE : update).angle;
							placement.angleMode = 2;
							placement.angle = angle;
							break;
						}
					default:
						break;
				}
			}
		}
	}
	
	@Override
	public final int hitTest(HitTestContext context, boolean samePoint, WorldPoint testPoint) {
		
		/* Early out for an invisible label.
		 */
		if (!visible) {
			return HitResult.NONE;
		}
		/* If we're tapping a stylable, only do this if it's pickable.
		 */
		if (feature != null &&
				StyleProtoHelper.isStylable(feature) &&
				overlayOrigin != null && !overlayOrigin.isPickable()) {
			return HitResult.NONE;
		}
		/* Copy the placement point under the state lock.
		 */
		
		synchronized (stateLock) {
			testPoint.x = placement.point.x;
			testPoint.y = placement.point.y;
			testPoint.z = placement.point.z;
		}
		boolean b = false;
		EmptyGeometryHolder geometry = primary.state.get();
		if (!geometry.offsets.isEmpty()) {
			// A holder whose offsets and entries differ in count is never hit.
			if (geometry.offsets.size() == geometry.cacheEntries.size()) {
				for (int i = 0, m = geometry.offsets.size(); i < m; ++i) {
					Vector2 offset = geometry.offsets.get(i);
					CacheEntry entry = geometry.cacheEntries.get(i);
					float tx = geometry.origin.x + offset.x;
					float ty = geometry.origin.y + offset.y;
					double rotation = geometry.rotation;
					float width = entry.width * entry.scale;
					float height = entry.height * entry.scale;
					context.bounds.set(tx, ty, rotation, width / 2, height / 2);
					if (context.bounds.intersects(context.touchArea)) {
						b = true;
						break;
					}
					
				}
			}
		}
		/* Only test the secondary when the primary wasn't hit.
		 */
		if (!b && secondary != null && enabled && samePoint) {
			geometry = secondary.state.get();
			if (!geometry.offsets.isEmpty() && geometry.offsets.size() == geometry.cacheEntries.size()) {
				for (int i = 0, m = geometry.offsets.size(); i < m; ++i) {
					Vector2 offset = geometry.offsets.get(i);
					CacheEntry entry = geometry.cacheEntries.get(i);
					float tx = geometry.origin.x + offset.x;
					float ty = geometry.origin.y + offset.y;
					double rotation = geometry.rotation;
					float width = entry.width * entry.scale;
					float height = entry.height * entry.scale;
					context.bounds.set(tx, ty, rotation, width / 2, height / 2);
					if (context.bounds.contains(context.touchArea.center)) {
						return HitResult.SECONDARY;
					}
				}
			}
			return HitResult.NONE;
			
		}
		return b ? HitResult.PRIMARY : HitResult.NONE;
	}
	
	
	@Override
	public final void onTap(WorldPoint tappedWorld, int collisionType, EventBus dispatcher) {
		/* Builds the tap target from the feature's extensions and notifies the tap listener.
		 */
		boolean primaryHit = collisionType == HitResult.PRIMARY;
		TapTarget tapTarget;
		
		if (feature != null) {
			com.google.ag.bq surfaceExtension = com.google.ag.bk.a(TransitExtensions.surfaceInfo);
			if (surfaceExtension.a != (com.google.ag.bk) feature.a(com.google.ag.br.b, null)) {
				throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
			}
			com.google.ag.bd surfaceExtensions = feature.D;
			com.google.ag.bp surfaceDescriptor = surfaceExtension.c;
			Object surfaceValue = surfaceExtensions.b.get(surfaceDescriptor);
			if (surfaceValue instanceof com.google.ag.ci) {
				surfaceValue = com.google.ag.ci.a();
			}
			SurfaceInfo surface = (SurfaceInfo) (surfaceValue != null ? surfaceExtension.a(surfaceValue) : surfaceExtension.b);
			FeatureProto placeFeature = feature;
			com.google.ag.bq placeExtension = com.google.ag.bk.a(TransitExtensions.placeInfo);
			if (placeExtension.a != (com.google.ag.bk) placeFeature.a(com.google.ag.br.b, null)) {
				throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
			}
			com.google.ag.bd placeExtensions = placeFeature.D;
			com.google.ag.bp placeDescriptor = placeExtension.c;
			Object placeValue = placeExtensions.b.get(placeDescriptor);
			if (placeValue instanceof com.google.ag.ci) {
				placeValue = com.google.ag.ci.a();
			}
			PlaceInfo placeInfo = (PlaceInfo) (placeValue != null ? placeExtension.a(placeValue) : placeExtension.b);
			FeatureProto tappedFeature = feature == null ? FeatureProto.DEFAULT_INSTANCE : feature;
			tapTarget = new TapTarget(tappedWorld, RouteExtensions.getFeatureId(tappedFeature), placement.point,
					new Dimensions(surface.width, surface.height, surface.focusHeight),
					placeInfo, primaryHit);
		}
		else {
			Logger.logMessage("Attempting to tap a GLPointLabel with no LabelRenderOp.");
			tapTarget = null;
		}
		LabelStyler listener = tapListener;
		if (listener != null && feature != null) {
			// tapTarget is null only when feature is null, which this branch excludes.
			if (tapTarget == null) {
				throw new NullPointerException();
			}
			/* A stylable label from an overlay reports the tap to the overlay unless one of these flags is set.
			 */
			boolean ok = true;
			// A stylable label with an overlay goes to the overlay unless one of these flags
			// holds. Every other label goes to applyStyle.
			if (StyleProtoHelper.isStylable(feature)) {
				ok = RouteExtensions.isSelectedFlag(feature) ||
					RouteExtensions.getAccessInfo(feature) != null ||
					RouteExtensions.isStyleTypeA(feature) ||
					RouteExtensions.isLabelVisible(feature);
			}
			else {
				ok = false;
			}
			if (StyleProtoHelper.isStylable(feature)) {
				Overlay overlay = overlayOrigin;
				if (overlay != null && !ok) {
					listener.applyOverlayStyle(overlay, tapTarget);
					return;
				}
			}
			listener.applyStyle(feature, tapTarget);
		}
	}
}
