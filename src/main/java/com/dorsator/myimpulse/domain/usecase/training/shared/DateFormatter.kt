package com.dorsator.myimpulse.domain.usecase.training.shared

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shared utility for formatting dates consistently.
 */
object DateFormatter {
    /**
     * Returns the current date and time formatted as "yyyy-MM-dd_HH-mm"
     */
    fun getCurrentDateFormatted(): String {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe. The
        // result has minute precision.
        return SimpleDateFormat("yyyy-MM-dd_HH-mm", Locale.getDefault())
            .format(Date())
    }
}
