// Stand-in for RxPermissions' headless fragment (com.tbruyelle.rxpermissions3), which no registry serves.
// Sends the system permission request and hands the answer to the waiting subscriber.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.AsyncSubject;

/**
 * Gives each request its own request code and AsyncSubject; the library's fragment instead uses
 * one fixed code and a subject per permission.
 */
public class RxPermissionsFragment extends Fragment {

    private final Map<Integer, AsyncSubject<Boolean>> pending = new HashMap<>();
    private int nextCode = 1;

    Observable<Boolean> request(String[] permissions) {
        final int code = nextCode++;
        final AsyncSubject<Boolean> subject = AsyncSubject.create();
        pending.put(code, subject);
        return subject.doOnSubscribe(d -> requestPermissions(permissions, code));
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        AsyncSubject<Boolean> subject = pending.remove(requestCode);
        if (subject == null) return;
        boolean all = grantResults.length == permissions.length && permissions.length > 0;
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) all = false;
        }
        subject.onNext(all);
        subject.onComplete();
    }
}
