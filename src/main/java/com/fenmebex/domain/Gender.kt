/*
 * Two genders, each with an integer code, and a lookup table from code to gender.
 */
package com.fenmebex.domain

enum class Gender(val code: Int) {

    MAN(0),
    WOMAN(1);

    companion object {

        val byCode = values().associateBy(Gender::code)
    }
}
