/*
 * Runs as the first step of a save chain and is created by EditListViewModel.getPhotoGallery for
 * DataProvider.createToolbar. After this task, RefreshListTask runs on the background thread pool
 * and replaces the model's editedList, then queues SaveEditRunnable on the UI thread. All state is
 * read from the model when run is called. With no changes the chain is not started and
 * activity.a.c.d() is called instead.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.list;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.af;
import com.google.common.a.bf;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.ListRecordBuilder;
import com.google.maps.proto.ListType;
import com.google.maps.proto.TileUpdate;
import com.google.maps.proto.TileUpdateBuilder;

/**
 * When the list has changes, writes the edited title and description of a custom list into it and
 * saves the list on a background thread.
 */
final class SaveListTask implements Runnable {

  private final EditListViewModel viewModel;

  SaveListTask(EditListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void run() {
    EditListViewModel editListViewModel = viewModel;
    if (editListViewModel.hasChanges()) {
      PlaceList2 editedList = editListViewModel.editedList;
      if (editedList != null) {
        ListRecord metadata = editedList.mapHolder.parseValue(
            (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
            TileUpdate.DEFAULT_INSTANCE).metadata;
        ListType listType = ListType.forNumber(
            (metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).listType);
        // Non-CUSTOM lists skip the text writes but are still scheduled for the refresh below.
        if ((listType == null ? ListType.UNKNOWN_TYPE : listType) == ListType.CUSTOM) {
          PlaceList2 placesList = editListViewModel.editedList;
          String title = editListViewModel.title;
          // The value written is af.a.h(bf.b(title)), not the raw field. If that result is empty,
          // IllegalArgumentException stops the save before any write or refresh.
          String title2 = af.a.h(bf.b(title));
          if (!!title2.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf("Invalid map title."));
          }
          TileUpdate tileUpdate =
              placesList.mapHolder.parseValue(
                  (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
                  TileUpdate.DEFAULT_INSTANCE);
          ListRecord currentMetadata = tileUpdate.metadata;
          // Only a stored title that differs causes a rewrite; an equal one leaves mapHolder and
          // pendingUpdate untouched.
          if (!(currentMetadata == null ? ListRecord.DEFAULT_INSTANCE : currentMetadata)
              .title.equals(title2)) {
            // A TileUpdate builder is made from the parsed value, and below a ListRecord builder
            // is made from its metadata, or from ListRecord.DEFAULT_INSTANCE when there is none.
            bl builder = (bl) tileUpdate.a(br.e, null);
            builder.G();
            bk builderInstance = builder.b_3;
            ds.a.a(builderInstance.getClass()).b(builderInstance, tileUpdate);
            TileUpdateBuilder mapMetadataBuilder = (TileUpdateBuilder) builder;
            bk tileMetadata = tileUpdate.metadata;
            if (tileMetadata == null) {
              tileMetadata = ListRecord.DEFAULT_INSTANCE;
            }
            bl listBuilder = (bl) tileMetadata.a(br.e, null);
            listBuilder.G();
            bk listBuilderInstance = listBuilder.b_3;
            ds.a.a(listBuilderInstance.getClass()).b(listBuilderInstance, tileMetadata);
            ListRecordBuilder listBuilderCasted = (ListRecordBuilder) listBuilder;
            listBuilderCasted.G();
            ListRecord listRecord = (ListRecord) listBuilderCasted.b_3;
            if (title2 == null) {
              throw new NullPointerException();
            }
            listRecord.flags |= 4;
            listRecord.title = title2;
            mapMetadataBuilder.G();
            TileUpdate updatedTileUpdate = (TileUpdate) mapMetadataBuilder.b_3;
            // The edited ListRecord is built and set as the TileUpdate's metadata, and the
            // TileUpdate is then built from its builder.
            updatedTileUpdate.metadata = (ListRecord) (bk) listBuilderCasted.L();
            updatedTileUpdate.flags |= 2;
            updatedTileUpdate = (TileUpdate) (bk) mapMetadataBuilder.L();
            PlaceList2 updatedList = placesList;
            // editedList keeps its identity but gets a new SerializableProto around the rebuilt
            // TileUpdate, and pendingUpdate becomes true.
            updatedList.mapHolder = new SerializableProto<>(updatedTileUpdate);
            updatedList.pendingUpdate = true;
          }
          // The description step parses editedList.mapHolder again, which already holds any title
          // written above, so both edits end up in the same TileUpdate.
          PlaceList2 placesList1 = editListViewModel.editedList;
          String description = editListViewModel.description;
          // The description goes through the same af.a.h(bf.b(...)) step, but an empty result is
          // allowed and written like any other value.
          String description2 = af.a.h(bf.b(description));
          TileUpdate tileUpdate1 = placesList1.mapHolder.parseValue(
              (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
              TileUpdate.DEFAULT_INSTANCE);
          ListRecord currentMetadata1 = placesList1.mapHolder.parseValue(
              (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
              TileUpdate.DEFAULT_INSTANCE).metadata;
          if (!(currentMetadata1 == null ? ListRecord.DEFAULT_INSTANCE : currentMetadata1)
              .description.equals(description2)) {
            bl builder1 = (bl) tileUpdate1.a(br.e, null);
            builder1.G();
            bk builderInstance1 = builder1.b_3;
            ds.a.a(builderInstance1.getClass()).b(builderInstance1, tileUpdate1);
            TileUpdateBuilder mapMetadataBuilder1 = (TileUpdateBuilder) builder1;
            bk tileMetadata1 = tileUpdate1.metadata;
            if (tileMetadata1 == null) {
              tileMetadata1 = ListRecord.DEFAULT_INSTANCE;
            }
            bl listBuilder1 = (bl) tileMetadata1.a(br.e, null);
            listBuilder1.G();
            bk listBuilderInstance1 = listBuilder1.b_3;
            ds.a.a(listBuilderInstance1.getClass()).b(listBuilderInstance1, tileMetadata1);
            ListRecordBuilder listBuilderCasted1 = (ListRecordBuilder) listBuilder1;
            listBuilderCasted1.G();
            ListRecord listRecord1 = (ListRecord) listBuilderCasted1.b_3;
            if (description2 == null) {
              throw new NullPointerException();
            }
            listRecord1.flags |= 8;
            listRecord1.description = description2;
            mapMetadataBuilder1.G();
            TileUpdate updatedTileUpdate1 = (TileUpdate) mapMetadataBuilder1.b_3;
            updatedTileUpdate1.metadata = (ListRecord) (bk) listBuilderCasted1.L();
            updatedTileUpdate1.flags |= 2;
            updatedTileUpdate1 = (TileUpdate) (bk) mapMetadataBuilder1.L();
            PlaceList2 updatedList1 = placesList1;
            updatedList1.mapHolder = new SerializableProto<>(updatedTileUpdate1);
            updatedList1.pendingUpdate = true;
          }
        }
        // Scheduled for any list type once there are changes; the return skips the call below.
        editListViewModel.taskRunner.execute(
            new RefreshListTask(editListViewModel), ThreadType.BACKGROUND_THREADPOOL);
        return;
      }
    }
    // Reached when hasChanges is false or editedList is null.
    editListViewModel.activity.a.c.d();
  }
}
