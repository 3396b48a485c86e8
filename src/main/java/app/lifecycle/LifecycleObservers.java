/*
 * Static hooks, one for each of the six DefaultLifecycleObserver events: create, start, resume,
 * pause, stop and destroy. Every body is empty, so a call to any of them has no effect and never
 * touches the observer or the owner.
 */
package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

// Default observer callbacks; each one intentionally does nothing.
public final class LifecycleObservers {

    public static void dispatchCreate(@NonNull DefaultLifecycleObserver lifecycleObserver, LifecycleOwner owner) {
    }

    public static void dispatchStart(@NonNull DefaultLifecycleObserver lifecycleObserver, LifecycleOwner owner) {
    }

    public static void dispatchResume(@NonNull DefaultLifecycleObserver lifecycleObserver, LifecycleOwner owner) {
    }

    public static void dispatchPause(@NonNull DefaultLifecycleObserver lifecycleObserver, LifecycleOwner owner) {
    }

    public static void dispatchStop(@NonNull DefaultLifecycleObserver lifecycleObserver, LifecycleOwner owner) {
    }

    /**
     * Like the other five hooks, this one ignores both arguments.
     */
    public static void dispatchDestroy(@NonNull DefaultLifecycleObserver lifecycleObserver, LifecycleOwner owner) {
    }
}
