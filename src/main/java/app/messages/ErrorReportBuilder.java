/*
 * Created by ErrorReport2's selector 5; passes ErrorReport2.defaultInstance to the bl constructor.
 */
package app.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ErrorReportBuilder extends bl<ErrorReport2, ErrorReportBuilder> implements dh {
    ErrorReportBuilder() {
        super(ErrorReport2.defaultInstance);
    }
}
