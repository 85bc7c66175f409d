/*
 * Turns a warning's photos into two lists that stay in the same order: choice items for display
 * and place entities for the photo gallery. Because item i and entity i come from the same photo,
 * a tap on item i opens the gallery at entity i through the shared photo cache.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.ugc.tasks.card.ChoiceItem;
import com.google.android.apps.gmm.ugc.tasks.card.ChoiceListModel;
import com.google.android.apps.gmm.ugc.tasks.layout.FactualModerationListLayout;
import com.google.android.apps.gmm.util.photo.PhotoGalleryModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.au.proto.EntityKind;
import com.google.au.proto.messages.EntityLevel;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.PlaceEntityBuilder;
import com.google.maps.proto.Warning;
import com.google.maps.proto.WarningPhoto;

import java.util.ArrayList;
import java.util.List;

public final class PhotoListTask implements ChoiceListModel {
    public final PhotoGalleryModel photoGallery;
    public final PhotoCache photoManager;
    private final List<ChoiceItem> photoItems;

    public PhotoListTask(Activity activity, PhotoCache photoManager, Warning warning) {
        this.photoManager = photoManager;
        // Sized to the photo count, since the loop adds exactly one item per photo.
        this.photoItems = new ArrayList(warning.photos.size());
        int numPhotos = warning.photos.size();
        List<PlaceEntity2> places = new ArrayList();
        int photoIndex = 0;
        for (WarningPhoto photo : warning.photos) {
            // With more than one photo each label carries a one-based number, so the second of
            // three gets number 2 while its index is 1; a single photo uses the plain label.
            String contentDescription = numPhotos > 1 ? activity.getString(R.string.UGC_TASKS_ACCESSIBILITY_VIEW_IMAGE_MULTIPLE_IMAGES, Integer.valueOf(photoIndex + 1)) : activity.getString(R.string.UGC_TASKS_ACCESSIBILITY_VIEW_IMAGE_SINGLE_IMAGE);
            // The item receives the index from before this increment, so indexes run 0, 1, 2 and
            // so on.
            int photoIndex2 = photoIndex + 1;
            this.photoItems.add(new PhotoItem(this, photo, contentDescription, photoIndex));
            PlaceEntityBuilder newBuilder = (PlaceEntityBuilder) PlaceEntity2.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            // Each gallery entity has PHOTO level, the photo URL in its locale field and status
            // TYPE_TWO; a null URL throws NullPointerException and stops construction.
            EntityLevel entityLevel = EntityLevel.PHOTO;
            newBuilder.G();
            PlaceEntity2 message = (PlaceEntity2) newBuilder.b_3;
            if (entityLevel == null) {
                throw new NullPointerException();
            }
            message.kind |= 16;
            message.level = entityLevel.number;
            String str = photo.url;
            newBuilder.G();
            message = (PlaceEntity2) newBuilder.b_3;
            if (str == null) {
                throw new NullPointerException();
            }
            message.kind |= 128;
            message.locale = str;
            int entityType = EntityKind.TYPE_TWO;
            newBuilder.G();
            message = (PlaceEntity2) newBuilder.b_3;
            if (entityType == 0) {
                throw new NullPointerException();
            }
            message.kind |= 256;
            if (entityType == 0) {
                throw null;
            }
            message.status = entityType;
            places.add((PlaceEntity2) newBuilder.L());
            photoIndex = photoIndex2;
        }
        // The gallery is built only after the loop, so it holds every photo entity in item order.
        this.photoGallery = new PhotoGalleryModel(null, com.google.common.c.en.a(places));
    }

    @Override
    public final List<ChoiceItem> getChoices() {
        return this.photoItems;
    }

    @Override
    public final void bindTo(BindingContext2 bc) {
        BindingSpec binding = LayoutFactory.viewBinding(new FactualModerationListLayout(), this);
        bc.bindings.add(binding);
    }
}
