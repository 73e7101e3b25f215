/*
 * Adapts an RxJava Observer into OnLoadDataListener calls. onNext unwraps BaseBean codes, and
 * onError turns HTTP and other errors into failure strings.
 */
package com.caldedor.look.network;

import com.ck.basemodel.base.BaseBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;

import retrofit2.HttpException;

public class CallBackObserver<T> implements Observer<T> {

    private final OnLoadDataListener<T> mOnLoadDataListener;

    public CallBackObserver(OnLoadDataListener<T> onLoadDataListener) {
        this.mOnLoadDataListener = onLoadDataListener;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // Code 200 is a success. Code 30000 and every other code send the server message to
        // onFailure. Values that are not a BaseBean always count as success.
        if (t instanceof BaseBean) {
            if (((BaseBean<?>) t).getCode() == 200) {
                mOnLoadDataListener.onSuccess(t);
            } else if (((BaseBean<?>) t).getCode() == 30000) {
                String message = ((BaseBean<?>) t).getMessage();
                mOnLoadDataListener.onFailure(message);
            } else {
                String message = ((BaseBean<?>) t).getMessage();
                mOnLoadDataListener.onFailure(message);
            }
        } else {
            mOnLoadDataListener.onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            try {
                // The raw HTTP error body is passed as the failure text. If reading it throws
                // IOException, the trace is printed and the listener gets no callback.
                String string = httpException.response().errorBody().string();
                mOnLoadDataListener.onFailure(string);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        } else {
            // getMessage can be null for some throwables, and that null goes to onFailure
            // unchanged.
            String message = e.getMessage();
            mOnLoadDataListener.onFailure(message);
        }
    }

    @Override
    public void onComplete() {
        // RxJava does not call onComplete after onError, so the listener sees onComplete only on
        // normal completion.
        mOnLoadDataListener.onComplete();
    }
}
