/*
 * Marker type that extends BaseContract and adds no members of its own.
 */
package app.base.contract

interface DeleteContract : BaseContract
