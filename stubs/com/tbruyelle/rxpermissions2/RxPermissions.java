// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), not the real library.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;

/**
 * Checks and requests runtime permissions for one activity. Requests go through a retained,
 * view-less framework fragment: Android hands its answer straight to that fragment, whatever the
 * activity's own onRequestPermissionsResult does. Subscribe on the main thread.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissionsStandIn";

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity == null");
        }
        mActivity = activity;
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits once, then completes: true if every permission is granted. If all are already granted
     * it emits true at once; otherwise it asks the system for the missing ones and emits when the
     * answer arrives (true only if all were granted).
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                final List<String> missing = new ArrayList<>();
                for (String p : permissions) {
                    if (!isGranted(p)) {
                        missing.add(p);
                    }
                }
                if (missing.isEmpty()) {
                    return Observable.just(true);
                }
                final String[] asked = missing.toArray(new String[0]);
                return Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(final ObservableEmitter<Boolean> emitter) {
                        fragment(mActivity).ask(asked, new Callback() {
                            @Override
                            public void onResult(boolean granted) {
                                emitter.onNext(granted);
                                emitter.onComplete();
                            }
                        });
                    }
                });
            }
        });
    }

    private static PermissionFragment fragment(Activity activity) {
        FragmentManager fm = activity.getFragmentManager();
        PermissionFragment f = (PermissionFragment) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = new PermissionFragment();
            try {
                fm.beginTransaction().add(f, TAG).commitNowAllowingStateLoss();
            } catch (IllegalStateException busy) {
                // Inside another transaction: add later; f asks once it is created.
                fm.beginTransaction().add(f, TAG).commitAllowingStateLoss();
            }
        }
        return f;
    }

    interface Callback {
        void onResult(boolean granted);
    }

    /** Headless fragment that issues the requests and receives the answers. */
    public static class PermissionFragment extends Fragment {
        private final SparseArray<Callback> mWaiting = new SparseArray<>();
        private final List<Object[]> mPending = new ArrayList<>();
        private int mNextCode = 1;

        public PermissionFragment() {
            setRetainInstance(true);
        }

        void ask(String[] permissions, Callback callback) {
            if (isAdded()) {
                int code = mNextCode;
                mNextCode = mNextCode % 0xfff + 1;
                mWaiting.put(code, callback);
                requestPermissions(permissions, code);
            } else {
                mPending.add(new Object[]{permissions, callback});
            }
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            List<Object[]> pending = new ArrayList<>(mPending);
            mPending.clear();
            for (Object[] p : pending) {
                ask((String[]) p[0], (Callback) p[1]);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                               int[] grantResults) {
            Callback callback = mWaiting.get(requestCode);
            if (callback == null) {
                return;
            }
            mWaiting.remove(requestCode);
            // An empty result means the request was cancelled.
            boolean granted = grantResults.length > 0;
            for (int r : grantResults) {
                granted &= r == PackageManager.PERMISSION_GRANTED;
            }
            callback.onResult(granted);
        }
    }
}
