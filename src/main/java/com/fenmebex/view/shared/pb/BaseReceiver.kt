package pb

/** The receivers' base class under the name they import. */
typealias BaseReceiver = app.receiver.BaseReceiver
