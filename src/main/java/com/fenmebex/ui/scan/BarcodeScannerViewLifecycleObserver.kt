package com.fenmebex.ui.scan

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * BarcodeScannerView lifecycle observer that stops the camera when paused
 * and starts it back again when resumed.
 */
class BarcodeScannerViewLifecycleObserver(private val scannerView: BarcodeScannerView) :
    DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) = Unit
    override fun onStart(owner: LifecycleOwner) = Unit
    /**
     * The camera runs only between onResume and onPause, and every resume is followed by a pause,
     * so leaving the foreground stops it.
     */
    override fun onResume(owner: LifecycleOwner) = scannerView.resume()
    override fun onPause(owner: LifecycleOwner) = scannerView.pause()
    override fun onStop(owner: LifecycleOwner) = Unit
    override fun onDestroy(owner: LifecycleOwner) = Unit
}
