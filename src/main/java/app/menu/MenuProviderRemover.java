/*
 * Lifecycle observer that ties a MenuProvider to its owner's lifecycle. When the owner reaches
 * ON_DESTROY, it removes the stored provider from the stored MenuHostHelper; it ignores every
 * other event.
 */
package app.menu;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

public final class MenuProviderRemover implements LifecycleEventObserver {
    public final MenuHostHelper menuHostHelper;
    public final MenuProvider menuProvider;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Runs on every event, not only ON_DESTROY, so a null helper throws NullPointerException
        // on the first event it receives.
        Objects.requireNonNull(menuHostHelper);
        if (event == Lifecycle.Event.ON_DESTROY) {
            menuHostHelper.removeMenuProvider(menuProvider);
        }
    }

    public MenuProviderRemover(MenuHostHelper menuHostHelper2, MenuProvider menuProvider2) {
        this.menuHostHelper = menuHostHelper2;
        this.menuProvider = menuProvider2;
    }
}
