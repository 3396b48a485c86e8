/*
 * Hands back the Lifecycle that a LifecycleRegistryOwner reports from getLifecycle, without
 * caching or wrapping it.
 */
package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class RegistryLifecycles {

    @NonNull
    public static Lifecycle lifecycleOf(LifecycleRegistryOwner registryOwner) {
        return registryOwner.getLifecycle();
    }
}
