package app.dalvomex.viewmodel

/** Hands the updated profile, or the refusal or failure, to the view model: the same hand-over as a new profile's. */
typealias SaveInfoObserver = CreateInfoObserver
