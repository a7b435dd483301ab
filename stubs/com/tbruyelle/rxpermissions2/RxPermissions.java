// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2); not that library.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Asks for the permissions not yet granted through the activity's result registry, then emits
 * one Permission per requested name, in the requested order.
 */
public class RxPermissions {

    private static int sRequests;
    private FragmentActivity mActivity;
    private Fragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public RxPermissions(Fragment fragment) {
        mFragment = fragment;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(final ObservableEmitter<Permission> emitter) {
                final FragmentActivity activity = mFragment != null ? mFragment.requireActivity() : mActivity;
                final List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                // With no names given this completes at once without emitting, whereas the library
                // throws IllegalArgumentException.
                if (missing.isEmpty()) {
                    emit(emitter, permissions, missing, null);
                    return;
                }
                final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
                ActivityResultLauncher<String[]> request = activity.getActivityResultRegistry().register(
                        "rxpermissions#" + sRequests++, new ActivityResultContracts.RequestMultiplePermissions(),
                        new ActivityResultCallback<Map<String, Boolean>>() {
                            @Override
                            public void onActivityResult(Map<String, Boolean> result) {
                                launcher[0].unregister();
                                emit(emitter, permissions, missing, result);
                            }
                        });
                launcher[0] = request;
                request.launch(missing.toArray(new String[0]));
            }
        });
    }

    private static void emit(ObservableEmitter<Permission> emitter, String[] permissions, List<String> missing,
                             Map<String, Boolean> result) {
        for (String permission : permissions) {
            // Each Permission here carries only name and grant; the library's also says whether a
            // rationale should be shown.
            emitter.onNext(new Permission(permission, !missing.contains(permission)
                    || Boolean.TRUE.equals(result.get(permission))));
        }
        emitter.onComplete();
    }
}
