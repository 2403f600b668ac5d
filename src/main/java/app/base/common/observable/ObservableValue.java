package app.base.common.observable;

import androidx.lifecycle.MutableLiveData;

/**
 * A value screens observe for as long as they live.
 */
public class ObservableValue<T> extends MutableLiveData<T> {
}
