/*
 * Plain constants with no values; callers branch on which one they get.
 */
package com.zenlevio.data

/**
 * The kinds of Google Fit history that GoogleFitModel reads.
 */
enum class GoogleFitType {
    Step,
    Sleep
}
