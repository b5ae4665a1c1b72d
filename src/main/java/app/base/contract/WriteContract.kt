/*
 * Marker type extending ReadContract, so every WriteContract is also a ReadContract.
 */
package app.base.contract

interface WriteContract : ReadContract
