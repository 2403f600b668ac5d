package app.base.core.net;

import com.melvitix.tools.bean.Bean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Subscribing to an API call: {@code api.call().subscribe(new ApiConsumer<>(observer))}.
 */
public class ApiRequest {

    /** Receives the reply of one API call. */
    public abstract static class ApiObserver<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(Throwable throwable);
    }

    /**
     * Hands the reply to the observer. The server codes 20021 and 20022 arrive as an error whose
     * message is the code; every other reply goes to onSuccess.
     */
    public static class ApiConsumer<T> implements Observer<T> {
        private final ApiObserver<T> observer;

        public ApiConsumer(ApiObserver<T> observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(T t) {
            if (t instanceof Bean) {
                int code = ((Bean<?>) t).getCode();
                if (code == 20021 || code == 20022) {
                    observer.onError(new Throwable(String.valueOf(code)));
                    return;
                }
            }
            observer.onSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            observer.onError(e);
        }

        @Override
        public void onComplete() {
        }
    }
}
