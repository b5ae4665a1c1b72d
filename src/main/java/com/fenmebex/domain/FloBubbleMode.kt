/*
 * Two bubble modes, each with an integer code, and a lookup table from code to mode.
 */
package com.fenmebex.domain

enum class FloBubbleMode(val code: Int) {

    INSTAGRAM(0),
    COMMENTS(1);

    companion object {

        val byCode = values().map { it.code to it }.toMap()
    }
}
