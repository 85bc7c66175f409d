/*
 * Models one row of the contact aliasing option list by pairing a SavedPlaceType and an icon with
 * an optional existing contact address. The title, subtitle and icon getters read only these
 * fields and the presenter's activity strings. A click saves at once, asks for confirmation
 * through confirmUpdate, or opens a text dialog for a custom label, and every path that is not
 * cancelled ends in saveLabel. saveLabel reads the presenter's contact, response and contactName
 * to build a ViewportProto, sends it through writeRpc with an AliasWriteCallback, and then marks
 * the presenter's write as in progress.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.place.personal.aliasing.model.AliasingOptionModel;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewResult;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.RequestProto;
import com.google.au.proto.ViewportProto;
import com.google.au.proto.ViewportProtoBuilder;
import com.google.common.a.bf;
import com.google.maps.proto.ItemMessage;
import com.google.maps.proto.LocationType;
import com.google.maps.proto.SavedPlaceType;
import com.google.maps.proto.TransitStep;
import com.google.maps.proto.TransitStepBuilder;

import f.meta.Nullable;

final class AliasItemModel implements AliasingOptionModel {

    /**
     * Shared owner of this row. It supplies the activity for strings and dialogs, the contact data
     * and loaded response for requests, and the write RPC; the dialog helper classes reach the
     * activity through this field.
     */
    public final AliasPresenter presenter;

    /**
     * Drawable resource id that getIcon tints grey.
     */
    private final int iconRes;

    /**
     * Address taken once from contactAddress in the constructor, or null when there is no contact
     * address. It decides subtitle visibility and which branch onClick takes.
     */
    @Nullable
    private final String addressText;

    private final SavedPlaceType placeType;

    /**
     * The contact's existing address entry for this slot, or null if there is none. A null value
     * switches getTitle to the "add" strings, and in saveLabel's versioned branch it chooses ADD
     * instead of REPLACE.
     */
    @Nullable
    private final ItemMessage contactAddress;

    public AliasItemModel(AliasPresenter aliasPresenter, SavedPlaceType savedPlaceType, int i, ItemMessage itemMessage) {
        this.presenter = aliasPresenter;
        this.placeType = savedPlaceType;
        this.iconRes = i;
        this.contactAddress = itemMessage;
        ItemMessage itemMessage2 = this.contactAddress;
        this.addressText = itemMessage2 != null ? itemMessage2.address : null;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getLoggingParams() {
        return null;
    }

    /**
     * Without a contact address, ordinal 1 gives the custom-label prompt, 2 the add-home string, 3
     * the add-work string, and any other ordinal null. With an address, ordinals 2 and 3 give the
     * home and work type names, 4 the "other" type, and any other ordinal the stored label's name,
     * using the default TransitStep's name when the label is unset. That type name is then wrapped
     * in ALIAS_CONTACT_REPLACE.
     */
    @Override
    @Nullable
    public final CharSequence getTitle() {
        String str;
        if (this.contactAddress == null) {
            int ordinal = this.placeType.ordinal();
            if (ordinal == 1) {
                str = this.presenter.activity.getString(R.string.ALIAS_CONTACT_ADD_CUSTOM_LABEL);
            } else if (ordinal == 2) {
                str = this.presenter.activity.getString(R.string.ALIAS_ADD_HOME);
            } else if (ordinal != 3) {
                str = null;
            } else {
                str = this.presenter.activity.getString(R.string.ALIAS_ADD_WORK);
            }
        } else {
            int ordinal2 = this.placeType.ordinal();
            if (ordinal2 == 2) {
                str = this.presenter.activity.getString(R.string.ADDRESS_TYPE_HOME);
            } else if (ordinal2 == 3) {
                str = this.presenter.activity.getString(R.string.ADDRESS_TYPE_WORK);
            } else if (ordinal2 != 4) {
                TransitStep label = this.contactAddress.label;
                str = (label == null ? TransitStep.DEFAULT_INSTANCE : label).name;
            } else {
                str = this.presenter.activity.getString(R.string.ADDRESS_TYPE_OTHER);
            }
            // Every case that has an address is formatted into the replace string, even when the
            // type name is null.
            str = this.presenter.activity.getString(R.string.ALIAS_CONTACT_REPLACE, str);
        }
        return str;
    }

    @Override
    @Nullable
    public final CharSequence getSubtitle() {
        return this.addressText;
    }

    /**
     * Builds the request in one of four shapes. With no contact, it is buildRequest's output as
     * is. With a contact but no response, or a response whose flags lack bit 4, it is
     * buildRequest's output plus the contact key. Otherwise it is a versioned label from
     * buildLabel, sent as REPLACE together with the old label when contactAddress exists, or as
     * ADD when it does not, in both cases with the contact name and key. label may be null, as it
     * is for home and work.
     */
    final void saveLabel(@Nullable String label) {
        AliasPresenter owner = this.presenter;
        ViewportProto request;
        if (owner.contact != null) {
            ItemMessage contactAddress = this.contactAddress;
            SavedPlaceType placeType = this.placeType;
            RequestProto response = owner.response;
            // A null response takes this branch as well, so response.version is read only when a
            // response is present.
            if (response == null || (response.flags & 4) != 4) {
                ViewportProtoBuilder builder = (ViewportProtoBuilder) (bl) ViewportProto.DEFAULT_INSTANCE.a(br.e, null);
                ViewportProto baseRequest = owner.buildRequest(placeType, label);
                builder.G();
                bk instance = builder.b_3;
                ds.a.a(instance.getClass()).b(instance, baseRequest);
                String key = owner.contact.key;
                builder.G();
                ViewportProto keyed = (ViewportProto) builder.b_3;
                // A contact with a null key fails here with NullPointerException instead of
                // sending a request that has no key.
                if (key == null) {
                    throw new NullPointerException();
                }
                // Each field written on the request sets its own flag bit: 1 for action, 2 for
                // newLabel, 4 for contactKey and 8 for contactName.
                keyed.flags |= 4;
                keyed.contactKey = key;
                request = (ViewportProto) (bk) builder.L();
            } else {
                // The new label carries the loaded response's version, marked as set by bit 0x10
                // on the TransitStep.
                TransitStepBuilder labelBuilder = owner.buildLabel(placeType, label);
                long version = owner.response.version;
                labelBuilder.G();
                TransitStep versioned = (TransitStep) labelBuilder.b_3;
                versioned.flags |= 0x10;
                versioned.version = version;
                TransitStep newLabel = (TransitStep) (bk) labelBuilder.L();
                if (contactAddress != null) {
                    // Replaces the existing label: the request carries both the new and the old one.
                    ViewportProtoBuilder builder = (ViewportProtoBuilder) (bl) ViewportProto.DEFAULT_INSTANCE.a(br.e, null);
                    builder.G();
                    ViewportProto withNewLabel = (ViewportProto) builder.b_3;
                    if (newLabel == null) {
                        throw new NullPointerException();
                    }
                    withNewLabel.newLabel = newLabel;
                    withNewLabel.flags |= 2;
                    // An unset old label falls back to TransitStep.DEFAULT_INSTANCE, is rebuilt
                    // through its own builder, and is then appended to oldLabels.
                    bk oldLabel = contactAddress.label;
                    if (oldLabel == null) {
                        oldLabel = TransitStep.DEFAULT_INSTANCE;
                    }
                    bl oldLabelCopy = (bl) oldLabel.a(br.e, null);
                    oldLabelCopy.G();
                    bk copyInstance = oldLabelCopy.b_3;
                    ds.a.a(copyInstance.getClass()).b(copyInstance, oldLabel);
                    bl oldLabelBuilder = (TransitStepBuilder) oldLabelCopy;
                    builder.G();
                    ViewportProto withOldLabel = (ViewportProto) builder.b_3;
                    if (!withOldLabel.oldLabels.a()) {
                        withOldLabel.oldLabels = bk.a(withOldLabel.oldLabels);
                    }
                    withOldLabel.oldLabels.add((TransitStep) (bk) oldLabelBuilder.L());
                    // action is stored as its value minus one after a zero action is rejected; the
                    // ADD branch below uses the same encoding.
                    int action = LocationType.REPLACE;
                    builder.G();
                    ViewportProto withAction = (ViewportProto) builder.b_3;
                    if (action == 0) {
                        throw new NullPointerException();
                    }
                    withAction.flags |= 1;
                    int actionNumber = action - 1;
                    if (action == 0) {
                        throw null;
                    }
                    withAction.action = actionNumber;
                    // A null contactName throws NullPointerException, just as a null key does
                    // below.
                    String contactName = owner.contactName;
                    builder.G();
                    ViewportProto withName = (ViewportProto) builder.b_3;
                    if (contactName == null) {
                        throw new NullPointerException();
                    }
                    withName.flags |= 8;
                    withName.contactName = contactName;
                    String key = owner.contact.key;
                    builder.G();
                    ViewportProto keyed = (ViewportProto) builder.b_3;
                    if (key == null) {
                        throw new NullPointerException();
                    }
                    keyed.flags |= 4;
                    keyed.contactKey = key;
                    request = (ViewportProto) (bk) builder.L();
                } else {
                    // No existing address: this is the same request without oldLabels and with the
                    // ADD action.
                    ViewportProtoBuilder builder = (ViewportProtoBuilder) (bl) ViewportProto.DEFAULT_INSTANCE.a(br.e, null);
                    builder.G();
                    ViewportProto withNewLabel = (ViewportProto) builder.b_3;
                    if (newLabel == null) {
                        throw new NullPointerException();
                    }
                    withNewLabel.newLabel = newLabel;
                    withNewLabel.flags |= 2;
                    int action = LocationType.ADD;
                    builder.G();
                    ViewportProto withAction = (ViewportProto) builder.b_3;
                    if (action == 0) {
                        throw new NullPointerException();
                    }
                    withAction.flags |= 1;
                    int actionNumber = action - 1;
                    if (action == 0) {
                        throw null;
                    }
                    withAction.action = actionNumber;
                    String contactName = owner.contactName;
                    builder.G();
                    ViewportProto withName = (ViewportProto) builder.b_3;
                    if (contactName == null) {
                        throw new NullPointerException();
                    }
                    withName.flags |= 8;
                    withName.contactName = contactName;
                    String key = owner.contact.key;
                    builder.G();
                    ViewportProto keyed = (ViewportProto) builder.b_3;
                    if (key == null) {
                        throw new NullPointerException();
                    }
                    keyed.flags |= 4;
                    keyed.contactKey = key;
                    request = (ViewportProto) (bk) builder.L();
                }
            }
        } else {
            // No contact is loaded, so the request is buildRequest's output unchanged.
            request = owner.buildRequest(this.placeType, label);
        }
        AliasPresenter sender = this.presenter;
        // The write runs on the background thread pool, and AliasWriteCallback clears
        // writeInProgress when it finishes. The flag is set after this send call, and the
        // presenter is then passed to CurvularViews.unbind, the same call RefreshViewRunnable
        // makes.
        sender.writeRpc.send(request, new AliasWriteCallback(sender), ThreadType.BACKGROUND_THREADPOOL);
        AliasPresenter updated = this.presenter;
        updated.writeInProgress = true;
        CurvularViews.unbind(updated);
    }

    @Override
    public final Boolean isSubtitleVisible() {
        // onClick uses this same bf.a test on addressText to choose between the confirm path and
        // the direct path.
        return !bf.a(this.addressText);
    }

    /**
     * Home and work: with an address, the user is asked to confirm replacing it; without one, the
     * row saves straight away with a null label. Other types: with an address, the user confirms
     * using the stored label's name; without one, a dialog opens for typing a new label.
     */
    @Override
    public final ViewResult onClick() {
        if (this.placeType != SavedPlaceType.HOME && this.placeType != SavedPlaceType.WORK) {
            if (Boolean.valueOf(!bf.a(this.addressText))) {
                TransitStep label = this.contactAddress.label;
                confirmUpdate((label == null ? TransitStep.DEFAULT_INSTANCE : label).name);
            } else {
                // Full-width field (MATCH_PARENT by WRAP_CONTENT) with medium-size start and end
                // margins converted to pixels.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                int px = (int) Dimensions.mediumSize().toPixels(this.presenter.activity);
                layoutParams.setMarginStart(px);
                layoutParams.setMarginEnd(px);
                EditText editText = new EditText(this.presenter.activity);
                editText.setLayoutParams(layoutParams);
                editText.setInputType(8193);
                LinearLayout linearLayout = new LinearLayout(this.presenter.activity);
                linearLayout.addView(editText);
                AlertDialog.Builder view = new AlertDialog.Builder(this.presenter.activity)
                        .setTitle(R.string.ALIAS_CONTACT_CUSTOM_LABEL_DIALOG).setView(linearLayout);
                view.setNegativeButton(R.string.CANCEL_BUTTON, new CancelDialogClickListener());
                // Add saves the trimmed text, while Cancel does nothing beyond the dialog
                // dismissing itself.
                view.setPositiveButton(R.string.ADD_BUTTON, new SaveAliasClickListener(this, editText));
                AlertDialog create = view.create();
                create.show();
                // AlertDialog creates its buttons only when shown, so the positive button is
                // disabled after show(). ButtonEnablingTextWatcher enables it again once the field
                // has text.
                create.getButton(-1).setEnabled(false);
                editText.addTextChangedListener(new ButtonEnablingTextWatcher(create));
                // Posted rather than run inline, so focusing the field and showing the keyboard
                // happen on a later UI-thread turn, after show() has returned.
                editText.post(new ShowKeyboardRunnable(this, editText));
            }
        } else {
            if (!Boolean.valueOf(!bf.a(this.addressText))) {
                // There is nothing to replace, so home or work is written immediately with no
                // custom label.
                saveLabel(null);
                return ViewResult.NONE;
            }
            confirmUpdate(null);
        }
        return ViewResult.NONE;
    }

    /**
     * Shows an Update/Cancel prompt whose message names the contact and the place. Ordinal 1 uses
     * the existing label's name, 2 and 3 use the home and work location strings, and any other
     * ordinal uses null. Update passes label on to saveLabel, and Cancel does nothing.
     */
    private final void confirmUpdate(@Nullable String label) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.presenter.activity)
                .setTitle(R.string.ALIAS_UPDATE_CONTACT_ADDRESS_CONFIRMATION_PROMPT);
        AliasPresenter owner = this.presenter;
        android.support.v4.app.s activity = owner.activity;
        Object[] formatArgs = new Object[2];
        formatArgs[0] = owner.contactName;
        String placeName;
        switch (this.placeType.ordinal()) {
            case 1:
                {
                    TransitStep existingLabel = this.contactAddress.label;
                    placeName = (existingLabel == null ? TransitStep.DEFAULT_INSTANCE : existingLabel).name;
                    break;
                }
            case 2:
                placeName = this.presenter.activity.getString(R.string.HOME_LOCATION);
                break;
            case 3:
                placeName = this.presenter.activity.getString(R.string.WORK_LOCATION);
                break;
            default:
                placeName = null;
                break;
        }
        formatArgs[1] = placeName;
        AlertDialog.Builder messageBuilder = builder.setMessage(
                activity.getString(R.string.ALIAS_UPDATE_CONTACT_ADDRESS_CONFIRMATION_MESSAGE, formatArgs));
        messageBuilder.setPositiveButton(R.string.UPDATE_BUTTON, new ConfirmAddressClickListener(this, label));
        messageBuilder.setNegativeButton(R.string.CANCEL_BUTTON, new DismissDialogClickListener());
        messageBuilder.create().show();
    }

    @Override
    @Nullable
    public final DrawableValue getIcon() {
        return AndroidResource.tintedDrawable(this.iconRes, AndroidResource.color(R.color.qu_grey_600));
    }

    @Override
    @Nullable
    public final DrawableValue getSecondaryIcon() {
        return null;
    }

    @Override
    public final Boolean isEnabled() {
        return true;
    }
}
