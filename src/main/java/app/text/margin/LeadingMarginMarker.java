package app.text.margin;

import android.text.style.LeadingMarginSpan;

/**
 * Empty public interface to mark classes that can draw a leading margin with the drawLeadingMargin()
 * method of the LeadingMarginSpan interface.
 */
public interface LeadingMarginMarker
    extends LeadingMarginSpan {

}
