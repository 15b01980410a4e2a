package app.common

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date format for the member expiry shown on the profile page.
 */
object DateFormatHolder {
    /**
     * SimpleDateFormat keeps state while it formats, so this shared instance must be used from one
     * thread at a time.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
}
