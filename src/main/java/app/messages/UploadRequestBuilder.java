/*
 * Created by UploadRequest2's selector 5; passes UploadRequest2.defaultInstance to the bl
 * constructor.
 */
package app.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class UploadRequestBuilder extends bl<UploadRequest2, UploadRequestBuilder> implements dh {
    UploadRequestBuilder() {
        super(UploadRequest2.defaultInstance);
    }
}
