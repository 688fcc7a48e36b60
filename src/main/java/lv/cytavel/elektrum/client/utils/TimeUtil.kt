/*
 * Converts fixed-pattern date strings to epoch milliseconds at midnight UTC of the parsed date.
 */
package lv.cytavel.elektrum.client.utils

import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

/**
 * Utility methods related to time
 */
class TimeUtil {
    companion object {
        private val formatterDateOnly = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ROOT)
        private val formatterDateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.ROOT)

        fun dateStringToMillis(date: String): Long {
            return LocalDate.parse(date, formatterDateOnly).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        }

        fun dateTimeStringToMillis(dateTime: String): Long {
            // Parsing into LocalDate keeps only the date, so any time of day gives the same
            // midnight-UTC value; the input must have exactly six fraction digits and a literal Z,
            // or parsing throws.
            return LocalDate.parse(dateTime, formatterDateTime).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        }

    }
}
