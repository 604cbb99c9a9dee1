package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for RxPermissions 0.10: asks Android for runtime permissions through a headless
 * fragment and reports the answers as an Observable. Permissions already granted are answered at
 * once, without asking.
 */
public class RxPermissions {

    static final String TAG = RxPermissions.class.getName();
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * Asks for all permissions at once when subscribed and emits one combined Permission.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.defer(() -> requestEach(permissions))
                .buffer(permissions.length)
                .flatMap(list -> list.isEmpty() ? Observable.<Permission>empty() : Observable.just(new Permission(list)));
    }

    private Observable<Permission> requestEach(String... permissions) {
        List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
        List<String> toAsk = new ArrayList<>();
        PermissionFragment requester = null;
        for (String permission : permissions) {
            // Unlike the library, which answers a permission revoked by device policy as denied at
            // once, this stub asks for it like any other permission not yet granted.
            if (isGranted(permission)) {
                answers.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            if (requester == null) {
                requester = permissionFragment();
            }
            PublishSubject<Permission> subject = requester.subjects.get(permission);
            if (subject == null) {
                toAsk.add(permission);
                subject = PublishSubject.create();
                requester.subjects.put(permission, subject);
            }
            answers.add(subject);
        }
        if (!toAsk.isEmpty()) {
            requester.requestPermissions(toAsk.toArray(new String[0]), REQUEST_CODE);
        }
        return Observable.concat(Observable.fromIterable(answers));
    }

    private boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || (activity != null ? activity : fragment.getActivity()).checkSelfPermission(permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    private PermissionFragment permissionFragment() {
        FragmentManager fm = activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        PermissionFragment requester = (PermissionFragment) fm.findFragmentByTag(TAG);
        if (requester == null) {
            requester = new PermissionFragment();
            fm.beginTransaction().add(requester, TAG).commitNowAllowingStateLoss();
        }
        return requester;
    }

    /**
     * The headless fragment that asks and receives the answers (RxPermissionsFragment).
     */
    public static class PermissionFragment extends Fragment {

        final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<Permission> subject = subjects.remove(permissions[i]);
                if (subject == null) {
                    continue;
                }
                boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
                subject.onComplete();
            }
        }
    }
}
