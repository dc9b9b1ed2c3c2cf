/*
 * Counts elapsed time as HH:MM:SS LiveData and pauses while the whole app is in the background.
 * From init until onCleared it observes the process lifecycle: onStop adds the running interval to
 * accumulatedTime and cancels the job, and onStart relaunches the job only if startTimer has run
 * before. Counting begins only when startTimer is called.
 */
package com.example.activity

import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class TimerViewModel : ViewModel(), DefaultLifecycleObserver {

    @JvmField val timerText = MutableLiveData<String>()
    @JvmField var timerJob: Job? = null
    private var startTime = 0L
    @JvmField var accumulatedTime = 0L
    val displayText: LiveData<String> = timerText

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun startTimer() {
        // Stops a second ticking loop from starting. startTime is reset on each launch, so the
        // elapsed time is the current interval plus accumulatedTime.
        if (timerJob?.isActive == true) return
        startTime = SystemClock.elapsedRealtime()
        timerJob = viewModelScope.launch {
            while (true) {
                val elapsedTime = SystemClock.elapsedRealtime() - startTime + accumulatedTime
                // Hours are not wrapped, but minutes and seconds are: 3,725,000 ms gives 01:02:05.
                val hours = TimeUnit.MILLISECONDS.toHours(elapsedTime)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(elapsedTime) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(elapsedTime) % 60
                val formattedTime = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                timerText.postValue(formattedTime)
                delay(1000)
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // An existing but inactive job means the timer was started and then stopped. A null job
        // means it never started, so it stays off.
        if (timerJob != null && !(timerJob?.isActive ?: true)) {
            startTimer()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        if (timerJob?.isActive == true) {
            // For example, 90 s of running before the app goes to the background stores 90,000 ms,
            // so the next launch resumes the display at 00:01:30.
            accumulatedTime += SystemClock.elapsedRealtime() - startTime
            timerJob?.cancel()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onCleared() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }
}
