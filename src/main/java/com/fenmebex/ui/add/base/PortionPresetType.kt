/*
 * Preset portion sizes reported by PortionPresetInputView through onPresetSelected.
 */
package com.fenmebex.ui.add.base

enum class PortionPresetType {
    QUARTER, HALF, FULL
}
