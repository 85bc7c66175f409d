/*
 * Draws one avatar into a parent ViewGroup, driven by public fields that callers set between bind
 * and render. render creates an AvatarViewController on first use and reuses it after that. It
 * then chooses one look: the default silhouette, a monogram when no image URL is set, or a photo
 * loaded through Glide, whose outcome AvatarLoadListener reports back to the controller. Next it
 * applies the in-app indicator, border colours and selection state, and installs an
 * AvatarClickListener that reads clickable and clickListener. Finally it adds the root view to the
 * parent again. Monogram and photo renders log an interaction event through sendEvent, and reset
 * clears the content fields so the same renderer can show another person.
 */
package com.google.android.libraries.social.peoplekit.avatars;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.s;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.imageurl.model.ImageOptions;
import com.google.android.libraries.imageurl.model.ImageRequest;
import com.google.android.libraries.social.analytics.EventHandler;
import com.google.android.libraries.social.analytics.event.Event;
import com.google.android.libraries.social.analytics.impression.EventContext;
import com.google.android.libraries.social.analytics.impression.ImpressionLogger;
import com.google.android.libraries.social.images.url.UrlUtils;
import com.google.android.libraries.social.visualelement.core.InteractionEvent;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.AvatarLoadListener;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.AvatarView;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.AvatarViewController;
import com.google.android.libraries.social.peoplekit.logging.EventLogger;
import com.google.common.util.a.cc;
import com.google.logs.visualelement.peoplekit.VisualElementTags;

public final class AvatarRenderer {
    /**
     * Applied to the root view's alpha on every render; 1.0 is fully opaque.
     */
    public float alpha = 1.0F;
    public Activity context;
    /**
     * Colour resource for the in-app indicator's background. 0 removes that background, and reset
     * sets it to 0.
     */
    public int indicatorBackgroundRes = R.color.quantum_white_100;
    /**
     * Drawable resource for the in-app indicator. 0 leaves the indicator unset, so render skips
     * that step.
     */
    public int inAppIndicatorIcon;
    public boolean selected;
    public String imageUrl = null;
    private cc<Bitmap> pendingBitmap = null;
    public String displayName = null;
    public String initials = null;
    public InteractionEvent clickEvent = null;
    /**
     * Read by AvatarClickListener on each click; false stops clicks from changing the selection
     * state, but the callback still runs.
     */
    public boolean clickable = true;
    public boolean focusable = false;
    public ViewGroup parent = null;
    public String accountName = null;
    public EventHandler loggingCallback = null;
    public boolean highlighted = false;
    /**
     * 0 keeps the view controller's current selectionColor; any other value replaces it on render.
     */
    public int selectedBorderColor = 0;
    public boolean showBorder = false;
    public int borderColor = 0;
    public AvatarClickCallback clickListener = null;
    public int unreadCount = 0;
    /**
     * When true, render draws the silhouette in borderColor, ignoring imageUrl and the monogram,
     * and logs no event.
     */
    public boolean defaultSilhouette = false;
    /**
     * Overwritten by bind, so a custom colour must be set after bind and before render.
     */
    public int backgroundColor = 0;
    public boolean fillSilhouette = true;
    /**
     * Created lazily by render and kept for later renders, so its views and state persist across
     * reset.
     */
    public AvatarViewController viewController;

    /**
     * Must run before render, which needs context and parent. Every call replaces the background
     * colour with the theme blue.
     */
    public final void bind(Activity activity, ViewGroup parent, String accountName, EventHandler loggingCallback) {
        this.context = activity;
        this.parent = parent;
        this.accountName = accountName;
        this.loggingCallback = loggingCallback;
        this.backgroundColor = ContextCompat.getColor(activity, R.color.quantum_googblue);
    }

    public final void render() {
        // Records whether this render created the controller. A reused root view is already in the
        // parent and must be removed before it is added again.
        boolean created = true;
        if (this.viewController == null) {
            this.viewController = new AvatarViewController(this.context, this.backgroundColor, this.showBorder);
        } else {
            // Stores the colour in the controller and also recolours the selected-avatar
            // background, if that view exists.
            int color = this.viewController.backgroundColor = this.backgroundColor;
            AppCompatImageView selectedAvatarView = this.viewController.selectedAvatarView;
            if (selectedAvatarView != null) {
                ((GradientDrawable) selectedAvatarView.getBackground()).setColor(color);
            }
            // On reuse, showBorder is copied into useMonogramTypeface; on creation, the same flag
            // is the constructor's third argument.
            this.viewController.useMonogramTypeface = this.showBorder;
            created = false;
        }
        // Precedence: silhouette first, then monogram when imageUrl is null or empty, otherwise a
        // photo load.
        if (this.defaultSilhouette) {
            this.viewController.avatarView.setDrawDefaultSilhouette(true, this.borderColor, this.fillSilhouette);
        } else if (TextUtils.isEmpty(this.imageUrl)) {
            this.viewController.setMonogram(this.displayName, this.initials);
            sendEvent(new InteractionEvent(VisualElementTags.MONOGRAM_AVATAR));
        } else {
            AvatarViewController avatarViewController = this.viewController;
            String url = this.imageUrl;
            avatarViewController.displayMode = 1;
            // An IllegalArgumentException from this clear step is swallowed so the new load still
            // starts. A null controller context throws instead.
            try {
                Context viewContext = avatarViewController.context;
                if (viewContext == null) {
                    throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                }
                RequestManager requestManager = Glide.get(viewContext).requestManagerRetriever.get(viewContext);
                AvatarView avatarView = avatarViewController.avatarView;
                requestManager.clear(new s(avatarView));
            } catch (IllegalArgumentException e) {
                // Ignored.
            }
            if (url != null) {
                if (!url.startsWith("content://")) {
                    Object model;
                    // Only URLs that UrlUtils accepts are wrapped in an ImageRequest with extra
                    // option bits. Each bit is set in both flags and presentFlags. Any other URL
                    // is loaded as the raw string.
                    if (UrlUtils.supportsOptions(url)) {
                        ImageOptions options = new ImageOptions();
                        options.flags |= 4;
                        options.presentFlags |= 4;
                        options.flags |= 0x10;
                        options.presentFlags |= 0x10;
                        options.flags |= 0x20;
                        options.presentFlags |= 0x20;
                        model = new ImageRequest(url, options);
                    } else {
                        model = null;
                    }
                    // Shows a grey silhouette while the load runs. AvatarLoadListener then turns
                    // it off on success or switches to a monogram on failure.
                    avatarViewController.avatarView.setDrawDefaultSilhouette(true, ContextCompat.getColor(avatarViewController.context, R.color.quantum_grey300), true);
                    Context loadContext = avatarViewController.context;
                    if (loadContext == null) {
                        throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    }
                    BaseRequestOptions request = Glide.get(loadContext).requestManagerRetriever.get(loadContext).load(model == null ? url : model);
                    int size = avatarViewController.avatarSize;
                    // Asks Glide for a square result at the controller's avatar size; for example,
                    // an avatarSize of 40 requests 40×40 pixels.
                    RequestBuilder builder = (RequestBuilder) request.apply((RequestOptions) new RequestOptions().override(size, size));
                    AvatarLoadListener listener = new AvatarLoadListener(url, avatarViewController);
                    // Clearing requestListeners first makes the AvatarLoadListener added next the
                    // only listener on this request.
                    builder.requestListeners = null;
                    builder.addListener(listener).into(avatarViewController.avatarView);
                } else if (url != null) {
                    avatarViewController.avatarView.setDrawDefaultSilhouette(true, ContextCompat.getColor(avatarViewController.context, R.color.quantum_grey300), true);
                    Context loadContext = avatarViewController.context;
                    if (loadContext == null) {
                        throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    }
                    BaseRequestOptions request = Glide.get(loadContext).requestManagerRetriever.get(loadContext).load(url);
                    int size = avatarViewController.avatarSize;
                    RequestBuilder builder = (RequestBuilder) request.apply((RequestOptions) new RequestOptions().override(size, size));
                    AvatarLoadListener listener = new AvatarLoadListener(url, avatarViewController);
                    builder.requestListeners = null;
                    builder.addListener(listener).into(avatarViewController.avatarView);
                }
            }
            // The photo event is sent as soon as the load starts, without waiting for its result.
            sendEvent(new InteractionEvent(VisualElementTags.PHOTO_AVATAR));
        }
        // The indicator is shown only when an icon is set. reset hides it, but render never hides
        // it again.
        if (this.inAppIndicatorIcon != 0) {
            AvatarViewController viewController = this.viewController;
            int layoutDirection = ViewCompat.getLayoutDirection(this.parent);
            int colorRes = this.indicatorBackgroundRes;
            // A resource of 0 gives colour 0, which the step below treats as "no background"
            // rather than as a transparent colour.
            int color = colorRes != 0 ? ContextCompat.getColor(this.context, colorRes) : 0;
            ImageView imageView = (ImageView) viewController.rootView.findViewById(R.id.peoplekit_avatars_in_app_indicator);
            int dimensionPixelSize = viewController.context.getResources().getDimensionPixelSize(R.dimen.peoplekit_avatar_in_app_indicator_offset);
            // In right-to-left layouts (direction 1) the offset is mirrored; for example, an 8 px
            // offset becomes -8 px.
            imageView.setTranslationX((float) (layoutDirection == 1 ? -dimensionPixelSize : dimensionPixelSize));
            imageView.setImageResource(this.inAppIndicatorIcon);
            if (color == 0) {
                imageView.setBackgroundResource(0);
            } else {
                ((GradientDrawable) imageView.getBackground()).setColor(color);
            }
            // 0 is View.VISIBLE.
            imageView.setVisibility(0);
            // The indicator's impression is logged only when a logging callback is set. Unlike
            // sendEvent, this does not check accountName.
            if (this.loggingCallback != null) {
                ImpressionLogger.log(this.viewController.rootView.findViewById(R.id.peoplekit_avatars_in_app_indicator), new InteractionEvent(VisualElementTags.IN_APP_INDICATOR));
                EventLogger.logEvent(this.viewController.rootView.findViewById(R.id.peoplekit_avatars_in_app_indicator), this.accountName, this.loggingCallback);
            }
        }
        // A non-zero count is passed straight to the controller's setBorderColor; 0 leaves the
        // border as it was.
        if (this.unreadCount != 0) {
            this.viewController.setBorderColor(this.unreadCount);
        }
        if (this.selectedBorderColor != 0) {
            this.viewController.selectionColor = this.selectedBorderColor;
        }
        View view = this.viewController.rootView;
        // Each render installs a new listener that points back at this renderer and replaces the
        // previous one.
        view.setOnClickListener(new AvatarClickListener(this));
        view.setAlpha(this.alpha);
        view.setVisibility(0);
        // selected wins over highlighted. The three states are 2 for selected, 3 for highlighted
        // and 1 for neither.
        if (this.selected) {
            this.viewController.setSelectionState(2);
        } else if (this.highlighted) {
            this.viewController.setSelectionState(3);
        } else {
            this.viewController.setSelectionState(1);
        }
        AvatarViewController avatarViewController = this.viewController;
        // Every render makes the avatar non-focusable and hidden from accessibility (2 is
        // IMPORTANT_FOR_ACCESSIBILITY_NO), just as disableFocus does.
        avatarViewController.rootView.setFocusable(false);
        avatarViewController.rootView.setImportantForAccessibility(2);
        if (!created) {
            // Without this removal, adding a view that already has a parent would throw an
            // IllegalStateException. The re-added view ends up as the parent's last child.
            this.parent.removeView(view);
        }
        this.parent.addView(view);
    }

    /**
     * Clears the content fields but leaves clickable, alpha, highlighted, border settings and the
     * logging setup in place. It resets the existing controller's views to a visible, unselected,
     * unstroked avatar with no monogram text.
     */
    public final void reset() {
        this.imageUrl = null;
        this.displayName = null;
        this.initials = null;
        this.pendingBitmap = null;
        this.inAppIndicatorIcon = 0;
        this.indicatorBackgroundRes = 0;
        this.unreadCount = 0;
        this.selected = false;
        this.defaultSilhouette = false;
        if (this.viewController != null) {
            ((ImageView) this.viewController.rootView.findViewById(R.id.peoplekit_avatars_in_app_indicator)).setVisibility(8);
            AvatarViewController avatarViewController = this.viewController;
            avatarViewController.displayMode = 1;
            ((GradientDrawable) avatarViewController.selectedAvatarView.getBackground()).setStroke(0, 0);
            avatarViewController.avatarView.setVisibility(0);
            // Clearing the default bitmap makes AvatarView rebuild it on its next silhouette draw.
            avatarViewController.avatarView.defaultBitmap = null;
            avatarViewController.monogramView.setVisibility(8);
            avatarViewController.setSelectionState(1);
            avatarViewController.monogramText = "";
        }
    }

    /**
     * Logs nothing unless accountName is non-empty and a logging callback is set. With a
     * clickEvent, it sends a context holding this event followed by the click event and hands an
     * Event to the callback. Otherwise it logs an impression of the root view and an event through
     * EventLogger.
     */
    private final void sendEvent(InteractionEvent interactionEvent) {
        if (!TextUtils.isEmpty(this.accountName) && this.loggingCallback != null) {
            if (this.clickEvent != null) {
                EventContext eventContext = new EventContext();
                eventContext.elements.add(interactionEvent);
                InteractionEvent clickEvent = this.clickEvent;
                if (clickEvent == null) {
                    throw new NullPointerException();
                }
                eventContext.elements.add(clickEvent);
                eventContext.send(this.context);
                View view = this.viewController.rootView;
                String name = this.accountName;
                EventHandler eventHandler = this.loggingCallback;
                view.getContext();
                // Built like the events in EventLogger: -1 as the first argument, and the account
                // name set afterwards.
                Event event = new Event(-1, eventContext);
                event.accountName = name;
                eventHandler.handle(event);
                return;
            }
            ImpressionLogger.log(this.viewController.rootView, interactionEvent);
            EventLogger.logEvent(this.viewController.rootView, this.accountName, this.loggingCallback);
        }
    }

    /**
     * Before the first render there is no controller, so only the field changes.
     */
    public final void disableFocus() {
        this.focusable = false;
        AvatarViewController avatarViewController = this.viewController;
        if (avatarViewController != null) {
            avatarViewController.rootView.setFocusable(false);
            avatarViewController.rootView.setImportantForAccessibility(2);
        }
    }
}
