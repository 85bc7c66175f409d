/*
 * Created by BatchReport's selector 5; passes BatchReport.defaultInstance to the bl constructor.
 */
package app.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class BatchReportBuilder extends bl<BatchReport, BatchReportBuilder> implements dh {
    BatchReportBuilder() {
        super(BatchReport.defaultInstance);
    }
}
