/*
 * Serves as one callback object for several task, file and sync interfaces, each reading `target`
 * and `extra` as the types it expects. `execute` and `then` branch on `kind`, while `onFileReady`,
 * `activateApp` and `onComplete` ignore it. `onFileReady` hands a downloaded file and model to a
 * handler, then runs its `onReady` hook. `activateApp` turns on event tracking only when both app
 * settings and the user auto-log setting allow it, with each stage crash-shielded. `onComplete`
 * starts a config-server update on success and always releases a waiting latch.
 */
package app.remoteconfig;

import android.util.Log;

import com.facebook.appevents.ml.ModelManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.crash.CrashShield;
import download.FileFetcher;
import events.EventRunner;
import events.EventTracker;
import model.PredictionModel;
import settings.AppSettings;
import usersettings.UserSettings;

/**
 * Shared callback; {@code kind} selects what {@code execute} and {@code then} do,
 * while {@code target} and {@code extra} hold the captured values.
 */
public final class DeferredAction implements OnCompleteListener<Void>, EventRunner.Action, FileFetcher.Listener, SynchronizationGuard.CriticalSection, Continuation {
    /**
     * Picks the branch in `execute` (3 or other) and `then` (5 or other); every other callback
     * ignores it.
     */
    public final int kind;
    /**
     * Cast differently by each callback, so it must hold the type the chosen callback expects, or
     * a ClassCastException follows.
     */
    public final Object target;
    public final Object extra;

    @Override
    public final void onFileReady(File file) {
        // Model and file are both stored before `onReady` runs, so the hook sees a complete
        // handler; a null hook is skipped.
        ModelManager.TaskHandler handler = (ModelManager.TaskHandler) this.target;
        PredictionModel model = (PredictionModel) this.extra;
        handler.model = model;
        handler.file = file;
        if (handler.onReady != null) {
            handler.onReady.run();
        }
    }

    public final void activateApp() {
        AppSettings appSettings = (AppSettings) this.target;
        String appId = (String) this.extra;
        // A shielded EventTracker ends the call at once, before UserSettings is touched.
        if (CrashShield.isCrashShielded(EventTracker.class)) {
            return;
        }
        try {
            boolean autoLogEnabled = false;
            // A null settings object counts as disabled.
            boolean settingsEnabled = appSettings != null && appSettings.enabled;

            UserSettings userSettings = UserSettings.INSTANCE;
            // A UserSettings failure is reported under UserSettings and leaves `autoLogEnabled`
            // false, so tracking stays off without aborting the outer block.
            if (!CrashShield.isCrashShielded(UserSettings.class)) {
                try {
                    userSettings.initialize();
                    autoLogEnabled = UserSettings.autoLogSetting.isEnabled();
                } catch (Throwable e) {
                    CrashShield.reportCrash(e, UserSettings.class);
                }
            }
            if (settingsEnabled && autoLogEnabled) {
                EventTracker.INSTANCE.enable(appId);
            }
        } catch (Throwable e) {
            CrashShield.reportCrash(e, EventTracker.class);
        }
    }

    @Override
    public final void onComplete(Task task) {
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.target;
        CountDownLatch countDownLatch = (CountDownLatch) this.extra;
        Log.d("RemoteConfig", "load default config");
        // Only a successful task starts the update, passing true; the coroutine runs
        // asynchronously in the shared scope.
        if (task.isSuccessful()) {
            BuildersKt.launch(RemoteConfigScopes.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> { ConfigServerUpdaterKt.updateConfigServer(firebaseRemoteConfig, true); return Unit.INSTANCE; });
        }
        // Counts down on both success and failure, so a thread awaiting the latch is never left
        // blocked; it may be released before the launched update finishes.
        countDownLatch.countDown();
    }

    public DeferredAction(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object execute() {
        // Kind 3 passes `extra` as an Iterable to `g`; any other kind passes it as a Map to `c`.
        switch (this.kind) {
            case 3:
                return Uploader.g((Uploader) this.target, (Iterable) this.extra);
            default:
                return Uploader.c((Uploader) this.target, (Map) this.extra);
        }
    }

    @Override
    public final Object then(Task task) {
        // Kind 5 passes `extra` as a Date to `d`; any other kind passes it as a Map to `e`.
        switch (this.kind) {
            case 5:
                return ConfigFetchHandler.d((ConfigFetchHandler) this.target, (Date) this.extra, task);
            default:
                return ConfigFetchHandler.e((ConfigFetchHandler) this.target, (Map) this.extra, task);
        }
    }
}
