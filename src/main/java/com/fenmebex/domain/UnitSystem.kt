/*
 * Two unit systems, metric and imperial, with no data attached.
 */
package com.fenmebex.domain

enum class UnitSystem {

    METRIC,
    IMPERIAL
}
