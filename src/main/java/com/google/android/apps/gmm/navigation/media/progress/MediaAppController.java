/*
 * Base view model for one media app's panel and card. Subclasses supply the playback hooks:
 * connect, pause, skip, queue and current item. This class turns those hooks and an integer
 * playback state into display text, flags and button actions. App name and icon are looked up once
 * in the constructor and kept in appProperties, and either may be null. The play/pause and skip
 * actions first call startTimeout, which sets the shared pending flag and hands an ErrorToastTask
 * to scheduledExecutor. cancelTimeout, or the task itself when it runs, clears that flag.
 */
package com.google.android.apps.gmm.navigation.media.progress;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.navigation.media.api.MediaImageLoader;
import com.google.android.apps.gmm.navigation.media.model.MediaButton;
import com.google.android.apps.gmm.navigation.media.model.MediaCard;
import com.google.android.apps.gmm.navigation.media.model.MediaHeader;
import com.google.android.apps.gmm.navigation.media.model.NavigationMediaPanel;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.DefaultFutureCallback;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.c.en;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;

public abstract class MediaAppController implements NavigationMediaPanel, MediaCard {
    /**
     * Delay passed with the error toast task in startTimeout, in the unit TimeUnit.SECONDS.
     */
    private static final int TIMEOUT_SECONDS = 10;
    /**
     * Caps used by getItems and getCount: 4 when AppFlags marks the context restricted, 9
     * otherwise.
     */
    private static final int BROWSE_ITEM_LIMIT_BASIC = 9;
    private static final int BROWSE_ITEM_LIMIT_STRICT = 4;

    /**
     * Written only in startTimeout and cancelTimeout, which are both synchronized on this
     * controller, so every access to this field runs under one lock.
     */
    @Nullable
    private CancellableRunnable timeoutTask;
    /**
     * Never null after construction, but its name and icon are null when the package manager
     * lookups fail.
     */
    public final MediaAppInfo appProperties;
    private final cg scheduledExecutor;
    private final cg backgroundExecutor;
    private final ViewModelViewCallback<NavigationMediaPanel> modelHolder;
    public final DefaultBase viewFactory;
    private final Resources resources;
    public final MediaImageLoader mediaAppController;
    public final Context context;
    /**
     * MediaAppManager.setCurrentApp sets this to true for the newly selected controller and to
     * false for the one it replaces. isExpanded reports it.
     */
    public boolean active = false;
    /**
     * True from the first startTimeout until ErrorToastTask runs or cancelTimeout is called.
     * ErrorToastTask writes it as well as this class, and it is also the isPaused result.
     */
    public final AtomicBoolean pending;
    /**
     * Holds a PlaybackState constant. It starts at STATE_INITIAL and, being private, changes only
     * through setState.
     */
    private int state;


    public MediaAppController(
            Context context,
            DefaultBase viewFactory,
            MediaImageLoader mediaAppController,
            String packageName,
            ViewModelViewCallback<NavigationMediaPanel> modelHolder,
            cg scheduledExecutor,
            cg backgroundExecutor) {
        this.viewFactory = viewFactory;
        this.context = context;
        // A NameNotFoundException in either MediaAppInfo lookup yields null for that value.
        // packageName must not be null, or the MediaAppProperties constructor throws.
        this.appProperties = new MediaAppProperties(
            MediaAppInfo.loadAppLabel(context, packageName),
            MediaAppInfo.loadAppIcon(context, packageName),
            packageName);
        this.mediaAppController = mediaAppController;
        resources = context.getResources();
        this.modelHolder = modelHolder;
        this.scheduledExecutor = scheduledExecutor;
        this.backgroundExecutor = backgroundExecutor;
        pending = new AtomicBoolean(false);
        state = PlaybackState.STATE_INITIAL;
    }

    public abstract void onAppSelected();
    public abstract void onAppDeselected();
    public abstract void pausePlayback();
    public abstract void skipPrevious();
    public abstract void skipNext();
    public abstract void connect();
    public abstract void disconnect();
    public abstract boolean hasPrevious();
    public abstract boolean hasNext();
    /**
     * Full queue. getItems trims it to the browse limit, and isShowing checks whether it is empty.
     */
    public abstract en<MediaButton> getQueue();

    @Nullable
    public abstract MediaButton getCurrentItem();

    public abstract boolean isMediaPlaying();
    public abstract ColorValue getMediaIcon();

    @Nullable
    public abstract CharSequence getPlayingText();

    /**
     * Used by getHeader while media plays or when there is no current item.
     */
    public abstract MediaHeader getDefaultCallback();

    @Nullable
    @Override
    public final CharSequence getHint() {
        return appProperties.getAppName();
    }

    @Nullable
    @Override
    public final DrawableValue getBackground() {
        return appProperties.getAppIcon();
    }

    @Override
    public final DrawableValue getStyle() {
        return Backgrounds.plainBackground(getMediaIcon(), getPadding());
    }

    @Nullable
    @Override
    public CharSequence getSummary() {
        return null;
    }

    @Override
    public final List<MediaButton> getItems() {
        // Example: a queue of 12 yields its first 9 items, or its first 4 when restricted. A queue
        // of 3 yields all 3 because Math.min caps the size.
        int limit = AppFlags.fromContext(context).restricted ?
            BROWSE_ITEM_LIMIT_STRICT : BROWSE_ITEM_LIMIT_BASIC;
        final en<MediaButton> queue = getQueue();
        int size = Math.min(queue.size(), limit);
        // Copying into an ArrayList detaches the result from the queue's subList view.
        return new ArrayList<MediaButton>(queue.subList(0, size));
    }

    @Nullable
    @Override
    public final CharSequence getSubtitle() {
        final CharSequence appName = appProperties.getAppName();
        // A null app name returns null instead of formatting the string without its argument.
        return appName != null? resources.getString(R.string.OPEN_MEDIA_APP, appName) : null;
    }

    /**
     * Return null when no error-related message should be displayed.
     */
    @Nullable
    @Override
    public final CharSequence getErrorTitle() {
        CharSequence errorMessage = null;
        // Only STATE_NOT_LOGGED_IN produces a title. STATE_ERROR and every other state return
        // null.
        if (state == PlaybackState.STATE_NOT_LOGGED_IN) {
            errorMessage = resources.getString(R.string.NOT_LOGGED_INTO_MEDIA_APP_TITLE);
        }
        return errorMessage;
    }

    /**
     * Returns a string representing the appropriate error given the current PlaybackState.
     */
    @Override
    public CharSequence getLabel() {
        final String message;
        final CharSequence appName = appProperties.getAppName();
        // Example: in STATE_NOT_LOGGED_IN with a known app name, the login text is formatted with
        // that name. Any other value, including an unknown integer, gets the connection-error
        // text. Both branches have a fixed fallback for a null name. ErrorToastTask shows this
        // text when a timeout fires.
        switch (state) {
            case PlaybackState.STATE_NOT_LOGGED_IN:
                message = appName != null
                    ? resources.getString(R.string.NOT_LOGGED_INTO_MEDIA_APP_TEXT, appName)
                    : resources.getString(R.string.NOT_LOGGED_INTO_MEDIA_APP_TEXT_NULL_APPNAME_FALLBACK);
                break;
            case PlaybackState.STATE_INITIAL:
            case PlaybackState.STATE_READY:
            case PlaybackState.STATE_ERROR:
            default:
                message = appName != null
                    ? resources.getString(R.string.MEDIA_APP_CONNECTION_ERROR, appName)
                    : resources.getString(R.string.MEDIA_APP_CONNECTION_ERROR_NULL_APPNAME_FALLBACK);
                break;
        }
        return message;
    }

    /**
     * Updates the state; on becoming READY, reconnects if the media controller reports a connection.
     */
    public final void setState(int s) {
        // Setting the current state again does nothing. As a result, connect runs at most once per
        // transition into STATE_READY, and only if mediaAppController reports isConnected at that
        // moment.
        if (state != s) {
            state = s;
            if (s == PlaybackState.STATE_READY && mediaAppController.isConnected()) {
                connect();
            }
        }
    }

    /**
     * Return a title string for browsed media items.
     */
    @Override
    public final CharSequence getTitle() {
        final CharSequence appName = appProperties.getAppName();
        // A null app name selects the fallback string, which takes no argument.
        return appName == null
            ? resources.getString(R.string.MEDIA_LOAD_BROWSE_ITEMS_ERROR_NULL_APPNAME_FALLBACK)
            : resources.getString(R.string.MEDIA_LOAD_BROWSE_ITEMS_ERROR, appName);
    }

    @Override
    public DefaultInstanceHolder onClick() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isExpanded() {
        return active;
    }

    @Override
    public Boolean isEnabled() {
        return isMediaPlaying() || (getCurrentItem() != null);
    }

    @Override
    public final Boolean isPlaying() {
        return !isMuted() && !isEnabled();
    }

    @Override
    public final Boolean isPaused() {
        return pending.get();
    }

    @Override
    public final Boolean isMuted() {
        // Unknown state values fall to default and count as not muted. Only STATE_ERROR and
        // STATE_NOT_LOGGED_IN return true.
        switch (state) {
            case PlaybackState.STATE_ERROR:
            case PlaybackState.STATE_NOT_LOGGED_IN:
                return true;
            case PlaybackState.STATE_INITIAL:
            case PlaybackState.STATE_READY:
            default:
                return false;
        }
    }

    @Override
    public final DefaultInstanceHolder getPrimaryAction() {
        // startTimeout comes first in the primary, secondary and tertiary actions. If a timeout is
        // already pending, tapping again queues no second one.
        startTimeout();
        MediaButton currentItem = getCurrentItem();
        boolean pausable = isMediaPlaying();
        // Playing takes priority: pause when media is playing, otherwise use the current item's
        // click action. With neither, only the timeout has started.
        if (pausable) {
            pausePlayback();
        } else if (currentItem != null) {  // Play button
            currentItem.getClickAction();
        }

        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getSecondaryAction() {
        startTimeout();
        skipPrevious();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getTertiaryAction() {
        startTimeout();
        skipNext();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getQuaternaryAction() {
        // Connects this controller first and then calls mediaAppController.onConnect. getAction
        // tears down in the reverse order.
        this.connect();
        mediaAppController.onConnect();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getAction() {
        mediaAppController.onDisconnect();
        disconnect();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isCompact() {
        return this.hasPrevious() && isMediaPlaying();
    }

    @Override
    public final Boolean isDismissable() {
        return this.hasNext() && isMediaPlaying();
    }

    @Nullable
    @Override
    public final CharSequence getDescription() {
        final MediaButton currentItem = getCurrentItem();
        // When not playing, this is the current item's text, or null without an item. When
        // playing, it is the subclass's getPlayingText.
        return !isMediaPlaying()
            ? currentItem != null
              ? currentItem.getText()
              : null
            : getPlayingText();
    }

    @Override
    public final MediaHeader getHeader() {
        final MediaHeader currentItem = getCurrentItem();
        // Example: while playing, the default header wins even if a current item exists. When
        // stopped with a current item, that item serves as the header, since the MediaButton is
        // held as a MediaHeader here.
        final MediaHeader header = isMediaPlaying() || currentItem == null
            ? getDefaultCallback()
            : currentItem;
        return header;
    }

    @Override
    public final ViewModelViewCallback<NavigationMediaPanel> getUpdateListener() {
        return modelHolder;
    }

    @Override
    public final Integer getCount() {
        // Same limit as in getItems. Unlike getItems, it does not shrink for a short queue: a
        // queue of 2 gives 2 items but a count of 9 when unrestricted.
        return AppFlags.fromContext(context).restricted ?
            BROWSE_ITEM_LIMIT_STRICT : BROWSE_ITEM_LIMIT_BASIC;
    }

    @Override
    public final Boolean isShowing() {
        return !isCollapsed() && getQueue().isEmpty();
    }

    /** Schedules an error toast in case the media app does not respond in time. */
    public final synchronized void startTimeout() {
        // getAndSet checks and sets the flag in one atomic step. While pending is already true, no
        // extra CancellableRunnable is created or handed to scheduledExecutor.
        if (!pending.getAndSet(true)) {
            timeoutTask = new CancellableRunnable(new ErrorToastTask(this));
            cc future = this.scheduledExecutor.a(
                this.timeoutTask,
                TIMEOUT_SECONDS,
                TimeUnit.SECONDS);
            DefaultFutureCallback callback = new DefaultFutureCallback<>();
            future.a(new bl<>(future, callback), this.backgroundExecutor);
        }
    }

    /**
     * Clears pending even when no task exists, so the next startTimeout can queue a new timeout at
     * once.
     */
    public final synchronized void cancelTimeout() {
        pending.set(false);
        CancellableRunnable task = timeoutTask;
        if (task != null) {
            // Nulling the task's runnable field and dropping timeoutTask happen under the same
            // lock startTimeout takes. A concurrent startTimeout therefore never sees this half
            // done.
            task.runnable = null;
            timeoutTask = null;
        }
    }
}
