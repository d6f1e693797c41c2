// Stand-in for RxPermissions (not served by any registry): asks for runtime permissions through a headless fragment
// and emits whether all were granted, written from this project's calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * On subscription, emits true when every permission is already granted, otherwise asks the user for the
     * missing ones and emits true only if all of them are granted. Subscribe on the main thread.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return Observable.just(missing.isEmpty());
            }
            return requestFragment().ask(missing.toArray(new String[0]));
        });
    }

    /**
     * Like request, but emits one Permission for all of them: granted when all are, and whether the user may
     * still be asked again (a rationale may be shown for at least one).
     */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return request(permissions).map(granted -> {
            boolean rationale = false;
            for (String permission : permissions) {
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
            return new Permission(String.join(", ", permissions), granted, !granted && rationale);
        });
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment existing = manager.findFragmentByTag(TAG);
        if (existing instanceof RequestFragment) {
            return (RequestFragment) existing;
        }
        RequestFragment fragment = new RequestFragment();
        manager.beginTransaction().add(fragment, TAG).commitNow();
        return fragment;
    }

    /** Headless fragment that owns the permission request and receives its result. */
    public static class RequestFragment extends Fragment {

        /**
         * This fragment is not retained, unlike the one in RxPermissions. An emitter still waiting
         * when the activity is recreated is lost and never emits.
         */
        private final List<ObservableEmitter<Boolean>> waiting = new ArrayList<>();

        Observable<Boolean> ask(String[] permissions) {
            return Observable.create(emitter -> {
                waiting.add(emitter);
                requestPermissions(permissions, REQUEST_CODE);
            });
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || waiting.isEmpty()) {
                return;
            }
            boolean granted = grantResults.length == permissions.length;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            ObservableEmitter<Boolean> emitter = waiting.remove(0);
            emitter.onNext(granted);
            emitter.onComplete();
        }
    }
}
