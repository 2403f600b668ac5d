package support.observer

import androidx.lifecycle.Observer

/** Observes an app state value (AppState.userInfoState). */
interface DataObserver<T> : Observer<T>
