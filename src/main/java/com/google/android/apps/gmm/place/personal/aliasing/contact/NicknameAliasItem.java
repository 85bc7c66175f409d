/*
 * A suggestion card on the alias page for a nickname, a home/work label, or a contact. Its icon,
 * badge text and logging event are chosen by the same order of tests: first whether the alias
 * equals the localized home label ignoring case, then the work label, then contact versus plain
 * nickname. Performing the action either hands a contact or name to the page's value sink, or
 * briefly swaps this card's alias into the page to save it.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.place.personal.aliasing.model.AliasingCardModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.rl;

import java.util.Locale;

final class NicknameAliasItem implements AliasingCardModel {
    @f.a.a_2
    public String alias;
    @f.a.a_2
    public rl contact;
    /**
     * Fixed at construction. The two-argument constructor leaves it false, which gives a plain
     * nickname card.
     */
    private final boolean isGoogleContact;
    private final AliasEditFragment page;

    public NicknameAliasItem(AliasEditFragment page, String alias) {
        this(page, alias, false);
    }

    public NicknameAliasItem(AliasEditFragment page, String alias, boolean isGoogleContact) {
        this.page = page;
        this.alias = alias;
        this.isGoogleContact = isGoogleContact;
        this.contact = null;
    }

    @Override
    @f.a.a_2
    public final CharSequence getHelperText() {
        return this.alias;
    }

    @Override
    public final ImageModel getView() {
        ImageModel imageModel;
        // The match ignores case, so an alias that differs from the home label only in case still
        // gets the home icon.
        if (this.alias == null || !this.alias.equalsIgnoreCase(this.page.activity.getString(R.string.HOME_LOCATION))) {
            if (this.alias == null || !this.alias.equalsIgnoreCase(this.page.activity.getString(R.string.WORK_LOCATION))) {
                if (this.isGoogleContact) {
                    rl contact = this.contact;
                    if (contact != null) {
                        // An existing contact's image comes from contact.f, with the blue avatar
                        // drawable as the other resource.
                        imageModel = new ImageModel(contact.f, FifeImageMode.FULLY_QUALIFIED, R.drawable.quantum_logo_avatar_circle_blue_color_144, 0);
                    } else {
                        // A contact card with no contact yet shows a person-add icon, matching its
                        // create-contact badge.
                        imageModel = new ImageModel(null, FifeImageMode.FULLY_QUALIFIED, b_2.a(R.drawable.ic_person_add_black_24dp, b_2.a(R.color.qu_grey_500)), 0);
                    }
                } else {
                    imageModel = new ImageModel(null, FifeImageMode.FULLY_QUALIFIED, b_2.a(R.drawable.ic_aliasing_nickname_black_drawable_24dp, b_2.a(R.color.qu_grey_500)), 0);
                }
                return imageModel;
            }
            imageModel = new ImageModel(null, FifeImageMode.FULLY_QUALIFIED, b_2.a(R.drawable.ic_qu_work, b_2.a(R.color.qu_grey_500)), 0);
            return imageModel;
        }
        imageModel = new ImageModel(null, FifeImageMode.FULLY_QUALIFIED, b_2.a(R.drawable.ic_qu_local_home, b_2.a(R.color.qu_grey_500)), 0);
        return imageModel;
    }

    @Override
    public final CharSequence getBadge() {
        if (this.alias == null || !this.alias.equalsIgnoreCase(this.page.activity.getString(R.string.HOME_LOCATION))) {
            if (this.alias == null || !this.alias.equalsIgnoreCase(this.page.activity.getString(R.string.WORK_LOCATION))) {
                if (this.isGoogleContact) {
                    rl contact = this.contact;
                    if (contact == null) {
                        return this.page.activity.getString(R.string.ALIAS_CREATE_CONTACT);
                    }
                    // Bit 8 marks that the contact has an e-mail address.
                    if ((contact.b & 8) == 8 && !contact.d.isEmpty()) {
                        return this.page.activity.getString(R.string.ALIAS_GOOGLE_CONTACT_WITH_EMAIL_ADDRESS, new Object[]{this.contact.d});
                    }
                    // A contact without the e-mail bit, or with an empty address, gets the generic
                    // contact text.
                    return this.page.activity.getString(R.string.ALIAS_GOOGLE_CONTACT);
                } else if (this.page.hasExistingNickname()) {
                    return this.page.activity.getString(R.string.NICKNAME_UPDATE_LIST_TEXT);
                } else {
                    return this.page.activity.getString(R.string.NICKNAME_LIST_TEXT);
                }
            }
            android.support.v4.app.s sVar = this.page.activity;
            // The home or work label is lower-cased in the default locale before it is placed into
            // the set-as text.
            return sVar.getString(R.string.SET_AS_HOME_OR_WORK_ALIAS, sVar.getString(R.string.WORK_LOCATION).toLowerCase(Locale.getDefault()));
        }
        android.support.v4.app.s sVar2 = this.page.activity;
        return sVar2.getString(R.string.SET_AS_HOME_OR_WORK_ALIAS, sVar2.getString(R.string.HOME_LOCATION).toLowerCase(Locale.getDefault()));
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        aq eventCode = getLoggingEvent();
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    /**
     * Uses the same home, then work, then other order as getView and getBadge. The result is also
     * passed to onAliasChanged when a nickname card is performed.
     */
    private final aq getLoggingEvent() {
        aq eventCode;
        if (this.alias == null || !this.alias.equalsIgnoreCase(this.page.activity.getString(R.string.HOME_LOCATION))) {
            if (this.alias == null || !this.alias.equalsIgnoreCase(this.page.activity.getString(R.string.WORK_LOCATION))) {
                eventCode = aq.ay_2;
            } else {
                eventCode = aq.aA;
            }
        } else {
            eventCode = aq.az_2;
        }
        return eventCode;
    }

    @Override
    public final Boolean isClickable() {
        return true;
    }

    @Override
    public final dk performAction() {
        // Contact cards go to the value sink: an attached contact as a contact, otherwise the
        // alias text as a name.
        if (this.isGoogleContact) {
            if (this.contact != null) {
                this.page.valueSink.onContactSelected(this.contact);
            } else {
                this.page.valueSink.onNameSelected(this.alias);
            }
        } else {
            AliasEditFragment aliasEditFragment = this.page;
            // Keeps the page's alias and puts this card's alias in its place for the
            // onAliasChanged call, then restores the old value, so the page's own field is
            // unchanged afterwards.
            String str = aliasEditFragment.alias;
            aliasEditFragment.alias = this.alias;
            // No contact name is passed for a nickname save.
            aliasEditFragment.onAliasChanged(null, getLoggingEvent());
            this.page.alias = str;
            ed.a(this.page);
        }
        return dk.a;
    }

    @Override
    @f.a.a_2
    public final ag getSecondaryIcon() {
        return null;
    }

    @Override
    @f.a.a_2
    public final ag getTrailingIcon() {
        return null;
    }
}
