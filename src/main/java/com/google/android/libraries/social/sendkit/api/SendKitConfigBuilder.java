/*
 * Gathers options for a send UI and turns them into a SendRequest. The constructor sets defaults
 * and initializes PeopleKitFlags from the Context. Callers set the public fields and call build(),
 * which copies the fields into the request under different names and stores sessionFlags in a
 * ClientContext. It also picks the color EventDetails, either preselectedTarget or one made by
 * ColorConfigBuilder, and marshals each extra Parcelable to bytes. googleMaterialFlag, read during
 * build(), decides the pinned styling and its colors.
 */
package com.google.android.libraries.social.sendkit.api;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.maps.R;
import com.google.android.libraries.social.sendkit.core.PeopleKitFlags;
import com.google.android.libraries.social.sendkit.proto.ClientContext;
import com.google.android.libraries.social.sendkit.proto.ClientContextBuilder;
import com.google.android.libraries.social.sendkit.proto.EventDetails;
import com.google.android.libraries.social.sendkit.options.Recipient;
import com.google.android.libraries.social.sendkit.options.SendOptions;
import com.google.android.libraries.social.sendkit.options.SendRequest;

import java.util.ArrayList;
import java.util.List;

public final class SendKitConfigBuilder {

    public String subtitle;

    /**
     * build() throws unless this is nonzero, and the default is 0.
     */
    public int proceedEventType;

    /**
     * build() throws while this is null; it becomes the request's summary.
     */
    public String accountName;

    public int contextType;

    public int rowCount;

    public String heading;

    /**
     * This and the next four size fields hold R.dimen resource ids, not pixel sizes.
     */
    public int faceRowTextSize;

    public int contactAvatarSize;

    public int noContactsTextSize;

    public int noContactsAvatarSize;

    public int faceRowItemWidth;

    /**
     * When set, this becomes the audience unchanged and bypasses both the default colors and the
     * pinned recoloring.
     */
    public EventDetails preselectedTarget;

    private final int seeNamesTextRes;

    public int sessionFlags;

    public Recipient dismissal;

    /**
     * headerTextColor and tintColor are overwritten by build() when the request is pinned, and the
     * new values stay for later build() calls.
     */
    private int headerTextColor;

    private int tintColor;

    private final List<ShareTargets> extraParcelables;

    private final int defaultAccentColor;

    public SendKitConfigBuilder(Context context) {
        this.accountName = null;
        this.proceedEventType = 0;
        this.subtitle = "";
        this.contextType = 0;
        this.rowCount = 0;
        this.seeNamesTextRes = R.string.sendkit_ui_autocomplete_see_names_text;
        this.sessionFlags = 0;
        this.heading = null;
        this.faceRowTextSize = R.dimen.sendkit_ui_face_row_text_size;
        this.contactAvatarSize = R.dimen.sendkit_ui_contact_row_avatar_size;
        this.noContactsTextSize = R.dimen.sendkit_ui_face_row_no_contacts_text_size;
        this.noContactsAvatarSize = R.dimen.sendkit_ui_no_contacts_avatar_size;
        this.faceRowItemWidth = R.dimen.sendkit_ui_face_row_item_width;
        this.showAvatars = true;
        this.showInlineText = true;
        this.showContactFilter = true;
        this.showTitle = true;
        this.showChips = false;
        this.defaultAccentColor = R.color.quantum_googblue500;
        this.headerTextColor = R.color.quantum_googblue500;
        this.tintColor = R.color.quantum_white_100;
        this.showDivider = false;
        this.showNewContacts = false;
        this.showPreview = false;
        this.showFavorites = false;
        this.showHeader = false;
        this.showAccountPicker = false;
        this.showSearch = false;
        this.showFooter = false;
        // Default limits: 140 characters, 1 to 2 recipients, 3 suggestions and 8 results.
        this.maxCharCount = 140;
        this.minRecipients = 1;
        this.maxRecipients = 2;
        this.maxSuggestions = 3;
        this.maxResultCount = 8;
        this.preselectedTarget = null;
        this.dismissal = null;
        this.extraParcelables = new ArrayList<>();
        // build() later reads googleMaterialFlag, and this initialization comes before it.
        PeopleKitFlags.initialize(context);
    }

    public final SendRequest build() {
        // A builder left at its defaults (accountName null, proceedEventType 0) fails here before
        // any request is created.
        if (this.accountName == null || this.proceedEventType == 0) {
            throw new IllegalStateException(
                    "accountName or proceedEventType not set in the config builder");
        } else {
            SendRequest config = new SendRequest();
            config.label = null;
            // Names change on the way into the request: accountName goes to summary,
            // proceedEventType to priority, contextType to timeoutMs, subtitle to note and
            // rowCount to batchSize. SendKitState passes summary, label, timeoutMs and note to
            // BackendRegistry.getBackend when it is unparceled, so these values also select the
            // backend.
            config.summary = this.accountName;
            config.priority = this.proceedEventType;
            config.timeoutMs = this.contextType;
            config.note = this.subtitle;
            config.batchSize = this.rowCount;

            config.sortOrder = 0;
            config.rank = 0;
            config.count = 0;
            config.port = this.seeNamesTextRes;
            config.weight = 0;
            config.limit = 0;
            config.offset = 0;
            config.version = 0;
            config.priorityValue = 0;
            config.signature = heading;

            config.width = faceRowTextSize;
            config.height = contactAvatarSize;
            config.scale = faceRowItemWidth;
            config.depth = this.noContactsTextSize;
            config.channel = noContactsAvatarSize;

            config.favorite = showAvatars;
            config.muted = showInlineText;
            config.cancelled = showContactFilter;
            config.scheduled = false;
            config.enabled = showTitle;
            config.sticky = showChips;
            config.draft = showDivider;
            config.reminder = false;
            config.encrypted = showPreview;
            config.readOnly = false;
            config.urgent = showFavorites;

            config.silent = false;
            config.archived = showAccountPicker;
            config.deleted = false;
            config.important = false;
            config.forwarded = showSearch;
            config.hidden = false;
            config.notify = false;
            config.pinned = false;

            // Limits also change names. maxRecipients lands in delayMs and minRecipients in
            // maxRetries, so with the defaults delayMs is 2 and maxRetries is 1.
            config.pageSize = maxCharCount;
            config.delayMs = maxRecipients;
            config.maxRetries = minRecipients;
            config.flags = maxSuggestions;
            config.retryCount = maxResultCount;
            config.location = dismissal;
            config.schedule = null;

            new ToggleFlags();
            SendOptions options = new SendOptions();
            options.visible = false;
            options.active = false;
            options.previewSetting = false;
            options.checked = false;
            options.enabled = false;
            config.options = options;
            if (this.showPreview) {
                config.options.previewSetting = false;
            }

            // The ClientContext stores sessionFlags as modeCode, and 16 is OR-ed into its
            // typeCode.
            ClientContextBuilder state = (ClientContextBuilder) ClientContext.defaultInstance.
                    a(br.e, null);
            int modeCode = this.sessionFlags;
            state.G();
            ClientContext contextBuilder = (ClientContext) state.b_3;
            contextBuilder.typeCode |= 16;
            contextBuilder.modeCode = modeCode;
            config.target = (ClientContext) ((bk) state.L());

            // pinned was set to false above, so it ends up equal to googleMaterialFlag and is true
            // only when that flag is on.
            if (!config.pinned && PeopleKitFlags.googleMaterialFlag.get()) {
                config.pinned = true;
            }
            // Pinned styling replaces the colors used below: header text becomes quantum_white_100
            // and tint becomes quantum_black_100.
            if (config.pinned) {
                headerTextColor = R.color.quantum_white_100;
                tintColor = R.color.quantum_black_100;
            }
            EventDetails audience;
            // With no preselected target, both branches use headerTextColor for accent and icon,
            // tintColor for background and defaultAccentColor for button. The pinned branch also
            // sets a white list background; for example, with the flag on, accent and list are
            // white_100 and background is black_100.
            if (this.preselectedTarget == null) {
                if (config.pinned) {
                    ColorConfigBuilder colors = new ColorConfigBuilder();
                    colors.accentColor = headerTextColor;
                    colors.backgroundColor = tintColor;
                    colors.iconColor = headerTextColor;
                    colors.buttonColor = defaultAccentColor;
                    colors.listBackgroundColor = R.color.quantum_white_100;
                    colors.flags = 0;
                    audience = colors.build();
                } else {
                    ColorConfigBuilder colors = new ColorConfigBuilder();
                    colors.accentColor = headerTextColor;
                    colors.backgroundColor = tintColor;
                    colors.iconColor = headerTextColor;
                    colors.buttonColor = defaultAccentColor;
                    colors.flags = 0;
                    audience = colors.build();
                }
            } else {
                audience = this.preselectedTarget;
            }
            config.audience = audience;
            // Each extra parcelable is stored as its marshalled parcel bytes.
            byte[][] payloads = new byte[extraParcelables.size()][];
            // An empty list gives a zero-length payloads array. Each entry is written with flags
            // 0.
            for (int index = 0; index < extraParcelables.size(); index++) {
                Parcelable entry = extraParcelables.get(index);
                Parcel tempParcel = Parcel.obtain();
                entry.writeToParcel(tempParcel, 0);
                byte[] entryBytes = tempParcel.marshall();
                // marshall() has already copied the bytes out, so returning the Parcel to the pool
                // does not affect payloads[index].
                tempParcel.recycle();
                payloads[index] = entryBytes;
            }
            config.payloads = payloads;
            return config;
        }
    }

    /**
     * showAvatars, showContactFilter and showTitle default to true and are private and final, so
     * build() always copies true into favorite, cancelled and enabled.
     */
    private final boolean showAvatars;

    public boolean showInlineText;

    private final boolean showContactFilter;

    private final boolean showTitle;

    public boolean showChips;

    public boolean showDivider;

    private final boolean showNewContacts;

    public boolean showPreview;

    public boolean showFavorites;

    public boolean showHeader;

    public boolean showAccountPicker;

    public boolean showSearch;

    private final boolean showFooter;

    /**
     * Private and final, like minRecipients and maxResultCount, so build() always writes 140, 1
     * and 8 into pageSize, maxRetries and retryCount.
     */
    private final int maxCharCount;

    public int maxRecipients;

    private final int minRecipients;

    public int maxSuggestions;

    private final int maxResultCount;

}
