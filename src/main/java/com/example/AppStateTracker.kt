package com.example

/**
 * The app's own state flags (not part of utilcode).
 */
object AppStateTracker {
    // True while the launch screen shows over a page
    var showingLaunch = false
}
