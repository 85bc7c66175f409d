/*
 * Lays out the tag area of the ask-a-question page as a GmmLinearLayout with spacing 8 that holds
 * a nested GmmLinearLayout, an add-a-tag chip and an edit-tags chip. The nested layout gets a bx
 * made from this layout and 0, and the second a override binds a TagChipLayout to the model's
 * getTags(). Both chips use getClickAction() from the model. hasTags() goes to v.r for the add
 * chip and to v.s for the edit chip, so one flag drives both chips.
 */
package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.place.PlaceConstants;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Provides the layout of the view for the Add a Question page.
 */
public class AskQuestionPageLayout extends bs {

    /**
     * Six slots, indices 0 to 5, each assigned once. Children and properties share this array,
     * which ends up in the GmmLinearLayout node returned at the bottom.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[6];
        properties[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        properties[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
        // Packed dimension: whole values encode as (value << 8) | 1, others as (round(value * 128) << 8) | 0x11.
        int spacing = !com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        // 8 is whole, so spacing is 2049, that is 8 << 8 | 1. The 1024.0 in the other branch is 8
        // × 128, already folded in.
        properties[2] = GmmLinearLayout.spacing(new com.google.android.libraries.curvular.j.a_2(spacing));
        com.google.android.libraries.curvular.f.m[] tagListProperties = new com.google.android.libraries.curvular.f.m[2];
        // This computes the same 2049 again, for the nested tag list's own spacing.
        int tagSpacing = !com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        Class<GmmLinearLayout> tagListClass = GmmLinearLayout.class;
        tagListProperties[0] = GmmLinearLayout.spacing(new com.google.android.libraries.curvular.j.a_2(tagSpacing));
        // The nested list receives a bx built from this layout and 0. It has no other content
        // here.
        tagListProperties[1] = com.google.android.libraries.curvular.v.l(new bx(this, 0));
        properties[3] = new com.google.android.libraries.curvular.f.f_2(tagListClass, tagListProperties);
        ag addIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_add,
                com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600));
        CharSequence addTagText = cm.a(Integer.valueOf(PlaceConstants.PLACE_QA_ASK_A_QUESTION_ADD_A_TAG_BUTTON));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // In AskQuestionPageModelImpl this getter calls controller.onComplete() before returning
        // dk.a. Each build therefore triggers onComplete here and again when the edit chip's
        // action is fetched.
        dk addTagAction = ((AskQuestionPageModel) u_3).getClickAction();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams addTagStyle = ((AskQuestionPageModel) u_3).getAddTagStyle();
        com.google.android.libraries.curvular.f.m[] addTagProperties = new com.google.android.libraries.curvular.f.m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The add chip's single extra property is hasTags() passed to v.r.
        addTagProperties[0] = com.google.android.libraries.curvular.v.r(((AskQuestionPageModel) u_3).hasTags());
        properties[4] = ChipComponentFactory.assistiveChipWithLabel(addIcon, addTagText, addTagAction, addTagStyle,
                addTagProperties);
        DefaultOptions defaultOptions = DefaultOptions.DEFAULT;
        Object[] iconArgs = {R.raw.ic_mod_edit, defaultOptions};
        // The array repeats the raw icon resource and DefaultOptions, which are also passed on
        // their own, and the icon is paired with the same blue600 colour as the add icon.
        ag editIcon = com.google.android.libraries.curvular.j.b_2.a(new IconDrawable(iconArgs,
                R.raw.ic_mod_edit, defaultOptions), com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk editTagsAction = ((AskQuestionPageModel) u_3).getClickAction();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams editTagsStyle = ((AskQuestionPageModel) u_3).getEditTagsStyle();
        CharSequence editTagsDescription = cm.a(
                Integer.valueOf(PlaceConstants.PLACE_QA_ASK_A_QUESTION_EDIT_TAGS_BUTTON_CONTENT_DESCRIPTION));
        com.google.android.libraries.curvular.f.m[] editTagsProperties = new com.google.android.libraries.curvular.f.m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<GmmLinearLayout> layoutClass = GmmLinearLayout.class;
        // The edit chip receives the same hasTags() flag through v.s instead of v.r.
        editTagsProperties[0] = com.google.android.libraries.curvular.v.s(((AskQuestionPageModel) u_3).hasTags());
        properties[5] = ChipComponentFactory.assistiveChipWithDefaultFlags(editIcon, editTagsAction, editTagsStyle,
                editTagsDescription, editTagsProperties);
        // layoutClass is declared just above but used only here, as the node type of the whole tag
        // area.
        return new com.google.android.libraries.curvular.f.f_2(layoutClass, properties);
    }

    /**
     * The model is cast to AskQuestionPageModel without a check, so any other di fails here with
     * ClassCastException. The key argument is ignored.
     */
    @Override
    protected final void a(int key, di model, Context context, by bindingContext) {
        AskQuestionPageModel pageModel = (AskQuestionPageModel) model;
        // A new TagChipLayout is paired with the current tag list on each call.
        bindingContext.a(new TagChipLayout(), pageModel.getTags());
    }
}
