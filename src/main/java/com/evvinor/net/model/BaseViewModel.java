/*
 * ViewModel holding three LiveData that report a request's error, start and completion. They are
 * created once per view model and never replaced, so observers attached once keep receiving the
 * state of every later request. Subclasses pass them to LiveDataObserverAdapter alongside their
 * own data LiveData.
 */
package com.evvinor.net.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evvinor.net.entity.Completed;
import com.evvinor.net.entity.Error;
import com.evvinor.net.entity.Started;

/**
 * Base of the app's view models: the shared request-state LiveData that
 * LiveDataObserverAdapter fills (error / start / complete).
 */
public class BaseViewModel extends ViewModel {

    private final MutableLiveData<Error> error = new MutableLiveData<>();
    private final MutableLiveData<Started> start = new MutableLiveData<>();
    private final MutableLiveData<Completed> complete = new MutableLiveData<>();

    public MutableLiveData<Error> getError() {
        return error;
    }

    public MutableLiveData<Started> getStart() {
        return start;
    }

    public MutableLiveData<Completed> getComplete() {
        return complete;
    }
}
