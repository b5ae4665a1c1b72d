/*
 * Marker type that extends BaseContract and declares no members itself.
 */
package app.base.contract

interface ReadContract : BaseContract
