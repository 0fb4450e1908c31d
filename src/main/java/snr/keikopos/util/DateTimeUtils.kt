/*
 * Gives the current local date and time as one formatted string.
 */
package snr.keikopos.util

import java.time.LocalDateTime

object DateTimeUtils {
    /** The current local date and time as yyyy-MM-dd HH:mm:ss. */
    fun getCurrentDateTimeString() = "%tF %<tT".format(LocalDateTime.now())
}
