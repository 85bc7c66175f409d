/*
 * Renders an avatar as either one full-size image or a grid of up to four half-size images inside
 * a RelativeLayout. setForGroup prefers the group's first available photo. Otherwise it binds the
 * first listed members to slots, inflating the three extra slots from view stubs only when needed.
 * It then shrinks the slots to half of avatarSize and places them with translations chosen by the
 * group's member count. When four or more members are listed and the count is not four, the fourth
 * slot shows the number of members beyond three instead of a face. Photo URLs are loaded through
 * Glide, the remembered border color is applied to slots inflated later, and showSingleAvatar
 * undoes the grid sizing and offsets.
 */
package com.google.android.libraries.social.sendkit.ui.avatars;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.images.url.ImageUrlModel;
import com.google.android.libraries.images.url.ImageUrlOptions;
import com.google.android.libraries.social.autocomplete.ContributionsPromoCard;
import com.google.android.libraries.social.autocomplete.GroupMember;
import com.google.android.libraries.social.autocomplete.GroupData;
import com.google.android.libraries.social.autocomplete.MemberType;
import com.google.android.libraries.social.autocomplete.affinity.GroupPhoto;
import com.google.android.libraries.social.images.url.ImageUrlChecker;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocator;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocatorHolder;
import com.google.android.libraries.social.sendkit.reference.ImageReference;
import com.google.android.libraries.social.sendkit.reference.ReferenceType;

import java.util.Iterator;
import java.util.List;

public final class AvatarView extends RelativeLayout {
    /**
     * Extra grid slots stay null until setForGroup inflates their stubs, so code reaching them
     * outside that path must check for null.
     */
    private SingleImageAvatarWithPlaceholder avatar1;
    private SingleImageAvatarWithPlaceholder avatar2;
    private SingleImageAvatarWithPlaceholder avatar3;
    /**
     * Constructors set this to -1, and inflateAvatarStub copies it onto new slots only when it is
     * positive.
     */
    private int borderColorResId;
    /**
     * Bound to avatar0 from the inflated layout. It holds the single avatar and the first grid
     * position.
     */
    public final SingleImageAvatarWithPlaceholder primaryAvatar;
    /**
     * Full edge length in pixels, read from the contact-row dimension. Grid slots use half of it,
     * and it is public so callers can change it before the next sizing call.
     */
    public int avatarSize;

    /**
     * For a PERSON member, shows the first photo if its URL is non-null. Otherwise it shows a
     * monogram of the first character of the first display name, which is empty when there is
     * none. Members of other types leave the slot as it was.
     */
    private static void bindMemberAvatar(SingleImageAvatarWithPlaceholder avatar, GroupMember member) {
        if (member.getType() == MemberType.PERSON) {
            ContributionsPromoCard contactAffinity = member.getPerson();
            if (contactAffinity.getPhotos().length > 0 && contactAffinity.getPhotos()[0].getUrl() != null) {
                ImageReference avatarRef = ImageReference.fromUrl(contactAffinity.getPhotos()[0].getUrl());
                setGraphic(avatar, avatarRef);
            } else {
                String fallbackMonogramString = null;
                if (contactAffinity.getDisplayNames().length > 0) {
                    fallbackMonogramString = contactAffinity.getDisplayNames()[0].getValue().toString();
                }
                String displayString = !TextUtils.isEmpty(fallbackMonogramString) ? fallbackMonogramString.substring(0, 1) : "";
                // 8 is View.GONE; the placeholder is hidden because the monogram is drawn by the
                // image itself.
                avatar.placeholder.setVisibility(8);
                avatar.image.setMonogram(displayString, fallbackMonogramString, null, null);
            }
        }
    }

    /**
     * Makes the placeholder visible (0 is View.VISIBLE) and calls reset on the image before
     * loading. Only photo URL references with a non-null value start a Glide request, and
     * loadState is set to 1 before the request is built.
     */
    private static void setGraphic(SingleImageAvatarWithPlaceholder avatar, ImageReference reference) {
        avatar.placeholder.setVisibility(0);
        SingleImageAvatar image = avatar.image;
        if (reference.type == ReferenceType.photoUrl) {
            String url = reference.value;
            image.reset();
            if (url != null) {
                image.loadState = 1;
                Context context = image.getContext();
                RequestBuilder<Drawable> request;
                if (!url.startsWith("content://")) {
                    // URLs that accept options are loaded through a model carrying them
                    Object model;
                    if (ImageUrlChecker.supportsOptions(url)) {
                        ImageUrlOptions options = new ImageUrlOptions();
                        options.specifiedFlags |= 4;
                        options.flags |= 4;
                        options.specifiedFlags |= 0x10;
                        options.flags |= 0x10;
                        options.specifiedFlags |= 0x20;
                        options.flags |= 0x20;
                        model = new ImageUrlModel(url, options);
                    } else {
                        model = null;
                    }
                    // A null model means the URL takes no options, so the plain string is loaded.
                    // Both branches show a transparent placeholder drawable while loading.
                    request = Glide.with(context)
                            .load(model == null ? url : model)
                            .apply(new RequestOptions().placeholder(R.drawable.transparent));
                } else {
                    request = Glide.with(context)
                            .load(url)
                            .apply(new RequestOptions().placeholder(R.drawable.transparent));
                }
                // The image is requested as a square of the slot's layout height, or 0 by 0 with
                // no layout params. In setForGroup's photo path showSingleAvatar runs first, so a
                // 48-pixel avatarSize gives a 48 by 48 request.
                int height = 0;
                if (image.getLayoutParams() != null) {
                    height = image.getLayoutParams().height;
                }
                request.apply(new RequestOptions().override(height, height))
                        .listener(new AvatarImageLoadListener(image, url))
                        .into(image);
            }
        } else {
            DependencyLocator locator = DependencyLocatorHolder.instance.locator;
            image.getContext();
        }
    }

    /**
     * Returns avatar unchanged if it was already inflated. Otherwise it inflates the stub with the
     * placeholder layout, finds the new view by avatarId and copies a positive border color onto
     * it. The caller must store the result in its field, because an inflated ViewStub leaves the
     * hierarchy and a second lookup by avatarStubId finds nothing.
     */
    private SingleImageAvatarWithPlaceholder inflateAvatarStub(SingleImageAvatarWithPlaceholder avatar, int avatarStubId, int avatarId) {
        if (avatar == null) {
            ViewStub avatarStub = (ViewStub) findViewById(avatarStubId);
            avatarStub.setLayoutResource(R.layout.single_image_avatar_with_placeholder_stub);
            avatarStub.inflate();
            SingleImageAvatarWithPlaceholder avatar2 = (SingleImageAvatarWithPlaceholder) findViewById(avatarId);
            int i = this.borderColorResId;
            if (i > 0) {
                avatar2.placeholder.setBorderColorResId(i);
                avatar2.image.setBorderColorResId(i);
            }
            return avatar2;
        }
        return avatar;
    }

    /**
     * Stores the color so slots inflated later receive it, then applies it to the primary slot and
     * to each extra slot that already exists.
     */
    public final void setBorderColorResId(int borderColorResId) {
        this.borderColorResId = borderColorResId;
        this.primaryAvatar.placeholder.setBorderColorResId(borderColorResId);
        this.primaryAvatar.image.setBorderColorResId(borderColorResId);
        SingleImageAvatarWithPlaceholder singleImageAvatarWithPlaceholder2 = this.avatar1;
        if (singleImageAvatarWithPlaceholder2 != null) {
            singleImageAvatarWithPlaceholder2.placeholder.setBorderColorResId(borderColorResId);
            singleImageAvatarWithPlaceholder2.image.setBorderColorResId(borderColorResId);
        }
        SingleImageAvatarWithPlaceholder singleImageAvatarWithPlaceholder3 = this.avatar2;
        if (singleImageAvatarWithPlaceholder3 != null) {
            singleImageAvatarWithPlaceholder3.placeholder.setBorderColorResId(borderColorResId);
            singleImageAvatarWithPlaceholder3.image.setBorderColorResId(borderColorResId);
        }
        SingleImageAvatarWithPlaceholder singleImageAvatarWithPlaceholder4 = this.avatar3;
        if (singleImageAvatarWithPlaceholder4 != null) {
            singleImageAvatarWithPlaceholder4.placeholder.setBorderColorResId(borderColorResId);
            singleImageAvatarWithPlaceholder4.image.setBorderColorResId(borderColorResId);
        }
    }

    /**
     * Hides the extra slots, restores the primary slot to full avatarSize and clears any
     * translations left by a grid layout, then shows it.
     */
    public final void showSingleAvatar() {
        for (SingleImageAvatarWithPlaceholder avatar : new SingleImageAvatarWithPlaceholder[]{this.avatar1, this.avatar2, this.avatar3}) {
            if (avatar != null) {
                avatar.setVisibility(8);
            }
        }
        setViewsSize(this.avatarSize, this.primaryAvatar);
        this.primaryAvatar.setTranslationX(0.0f);
        this.primaryAvatar.setTranslationY(0.0f);
        avatarSetVisible(this.primaryAvatar);
    }

    /**
     * The first photo entry whose getPhoto is non-null decides the whole avatar, which is shown as
     * one full-size image. Later entries and all members are then ignored.
     */
    public final void setForGroup(GroupData group) {
        Iterator<?> photos = group.getPhotos().iterator();
        while (photos.hasNext()) {
            GroupPhoto pack = (GroupPhoto) photos.next();
            if (pack.getPhoto() == null) {
                continue;
            }
            ImageReference reference = ImageReference.fromUrl(pack.getPhoto().getUrl());
            // showSingleAvatar runs first so the slot has its full size before setGraphic reads
            // its height for the Glide override.
            showSingleAvatar();
            setGraphic(this.primaryAvatar, reference);
            return;
        }
        List<GroupMember> members2 = group.getMembers();
        int memberCount2 = group.getMetadata().getMemberCount();
        // With no counted or no listed members, every slot, including the primary one, is hidden
        // and nothing is bound.
        if (memberCount2 == 0 || members2.size() == 0) {
            for (SingleImageAvatarWithPlaceholder avatar : new SingleImageAvatarWithPlaceholder[]{this.primaryAvatar, this.avatar1, this.avatar2, this.avatar3}) {
                if (avatar != null) {
                    avatar.setVisibility(8);
                }
            }
            return;
        }
        if (members2.size() > 0) {
            bindMemberAvatar(this.primaryAvatar, members2.get(0));
        }
        if (members2.size() > 1) {
            this.avatar1 = inflateAvatarStub(this.avatar1, R.id.avatar1stub, R.id.avatar1);
            bindMemberAvatar(this.avatar1, members2.get(1));
        }
        if (members2.size() > 2) {
            this.avatar2 = inflateAvatarStub(this.avatar2, R.id.avatar2stub, R.id.avatar2);
            bindMemberAvatar(this.avatar2, members2.get(2));
        }
        // The fourth slot shows the fourth member only when the group counts exactly four.
        // Otherwise it shows the count minus three: a count of 10 gives "7", and any count above
        // 102 uses the 100-or-more string.
        if (members2.size() > 3) {
            this.avatar3 = inflateAvatarStub(this.avatar3, R.id.avatar3stub, R.id.avatar3);
            if (memberCount2 == 4) {
                bindMemberAvatar(this.avatar3, members2.get(3));
            } else {
                int overflowCount = memberCount2 - 3;
                String overflowString = overflowCount > 99 ? getResources().getString(R.string.sendkit_ui_avatar_100_or_more) : String.valueOf(overflowCount);
                SingleImageAvatarWithPlaceholder singleImageAvatarWithPlaceholder4 = this.avatar3;
                singleImageAvatarWithPlaceholder4.placeholder.setVisibility(8);
                singleImageAvatarWithPlaceholder4.image.setMonogram(overflowString, overflowString, null, null);
            }
        }
        // Each grid slot is half of avatarSize and is placed by translation inside the square.
        // With avatarSize 48, childSize is 24 and the offset is 12.
        if (members2.size() > 1) {
            float childSize = this.avatarSize / 2.0f;
            float xOffset = childSize / 2.0f;
            setViewsSize((int) childSize, this.primaryAvatar, this.avatar1, this.avatar2, this.avatar3);
            float yOffset = xOffset;
            // Two members sit side by side, both shifted down by the offset so the pair is
            // vertically centered.
            if (memberCount2 == 2) {
                this.primaryAvatar.setTranslationX(0.0f);
                this.primaryAvatar.setTranslationY(yOffset);
                this.avatar1.setTranslationX(childSize);
                this.avatar1.setTranslationY(yOffset);
                avatarSetVisible(this.primaryAvatar, this.avatar1);
                for (SingleImageAvatarWithPlaceholder avatar2 : new SingleImageAvatarWithPlaceholder[]{this.avatar2, this.avatar3}) {
                    if (avatar2 != null) {
                        avatar2.setVisibility(8);
                    }
                }
            } else if (memberCount2 == 3) {
                // Three members: one slot is centered at the top and two sit side by side below
                // it.
                this.primaryAvatar.setTranslationX(yOffset);
                this.primaryAvatar.setTranslationY(0.0f);
                this.avatar1.setTranslationX(0.0f);
                this.avatar1.setTranslationY(childSize);
                this.avatar2.setTranslationX(childSize);
                this.avatar2.setTranslationY(childSize);
                avatarSetVisible(this.primaryAvatar, this.avatar1, this.avatar2);
                if (this.avatar3 != null) {
                    this.avatar3.setVisibility(8);
                }
            } else {
                // Any other count: a two-by-two grid with one slot in each corner.
                this.primaryAvatar.setTranslationX(0.0f);
                this.primaryAvatar.setTranslationY(0.0f);
                this.avatar1.setTranslationX(childSize);
                this.avatar1.setTranslationY(0.0f);
                this.avatar2.setTranslationX(0.0f);
                this.avatar2.setTranslationY(childSize);
                this.avatar3.setTranslationX(childSize);
                this.avatar3.setTranslationY(childSize);
                avatarSetVisible(this.primaryAvatar, this.avatar1, this.avatar2, this.avatar3);
            }
            return;
        }
        // A single listed member falls through to one full-size avatar.
        showSingleAvatar();
    }

    /**
     * Each constructor inflates the same layout into this view, binds primaryAvatar to avatar0 and
     * reads avatarSize from the dimension. The -1 border start is skipped by the positive check in
     * inflateAvatarStub.
     */
    public AvatarView(Context context) {
        super(context);
        this.borderColorResId = -1;
        inflate(getContext(), R.layout.sendkit_ui_avatars_avatar_view, this);
        this.primaryAvatar = (SingleImageAvatarWithPlaceholder) findViewById(R.id.avatar0);
        this.avatarSize = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_contact_row_avatar_size);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.borderColorResId = -1;
        inflate(getContext(), R.layout.sendkit_ui_avatars_avatar_view, this);
        this.primaryAvatar = (SingleImageAvatarWithPlaceholder) findViewById(R.id.avatar0);
        this.avatarSize = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_contact_row_avatar_size);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.borderColorResId = -1;
        inflate(getContext(), R.layout.sendkit_ui_avatars_avatar_view, this);
        this.primaryAvatar = (SingleImageAvatarWithPlaceholder) findViewById(R.id.avatar0);
        this.avatarSize = getResources().getDimensionPixelSize(R.dimen.sendkit_ui_contact_row_avatar_size);
    }

    /**
     * Sets each non-null view to View.VISIBLE (0); null entries stand for slots that were never
     * inflated.
     */
    private static void avatarSetVisible(View... avatars) {
        int i = 0;
        while (i < avatars.length) {
            View view = avatars[i];
            if (view != null) {
                view.setVisibility(0);
            }
            i++;
        }
    }

    /**
     * Writes size into both the width and height of each non-null view's existing layout params,
     * making it square. Those params must already exist.
     */
    private static void setViewsSize(int size, View... views) {
        for (int i = 0; i < views.length; i++) {
            View view = views[i];
            if (view != null) {
                view.getLayoutParams().height = size;
                views[i].getLayoutParams().width = size;
            }
        }
    }
}
