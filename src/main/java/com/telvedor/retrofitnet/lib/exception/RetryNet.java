package com.telvedor.retrofitnet.lib.exception;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Retries a request whose connection failed, a few times with a pause; any other failure, and the
 * last connection failure, is passed on.
 */
public class RetryNet implements Function<Observable<Throwable>, ObservableSource<?>> {
    private final int count;
    private final long delayMillis;
    private int retried;

    public RetryNet() {
        this(2, 500);
    }

    public RetryNet(int count, long delayMillis) {
        this.count = count;
        this.delayMillis = delayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(e -> {
            if (e instanceof IOException && retried++ < count) {
                return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
            }
            return Observable.error(e);
        });
    }
}
