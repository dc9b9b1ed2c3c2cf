/*
 * Binds one FirebaseRemoteConfig to three task callbacks. Both `then` methods only forward the
 * config and the incoming value to static helpers. `onComplete` ends the chain: a failed task is
 * logged with its exception, and a successful one starts a config-server update in the shared
 * coroutine scope.
 */
package app.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class RemoteConfigActivator implements OnCompleteListener<Boolean>, SuccessContinuation, Continuation {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigActivator(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.remoteConfig = firebaseRemoteConfig;
    }

    @Override
    public final Task then(Object result) {
        // The success value is cast to Void before forwarding, so any non-null value of another
        // type throws.
        return FirebaseRemoteConfig.f(this.remoteConfig, (Void) result);
    }

    @Override
    public final void onComplete(Task task) {
        // On failure nothing is updated; only the exception is logged.
        if (!task.isSuccessful()) {
            Log.d("RemoteConfig", "Fetch failed, " + task.getException());
            return;
        }
        Log.d("RemoteConfig", "Config params updated");
        // Passes false here, whereas the default-config path in DeferredAction passes true.
        BuildersKt.launch(RemoteConfigScopes.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> { ConfigServerUpdaterKt.updateConfigServer(this.remoteConfig, false); return Unit.INSTANCE; });
    }

    @Override
    public final Object then(Task task) {
        return FirebaseRemoteConfig.i(this.remoteConfig, task);
    }
}
