/*
 * Names the two picture tutorials that TutorialFragment switches between.
 */
package com.fenmebex.ui.tutorial

enum class TutorialType(
) {
    THE_APP_IN_PICTURES(),
    THE_METHOD_IN_PICTURES()
}
