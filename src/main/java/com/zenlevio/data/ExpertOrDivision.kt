/*
 * Each constant carries an integer type code, which getType reads.
 */
package com.zenlevio.data

/**
 * Tells which list a link text is built from: experts or divisions.
 */
enum class ExpertOrDivision(private val type: Int) {
    Expert(0),
    Division(1);

    fun getType() = type
}
