/*
 * Checks small callback and helper classes against Android library state. It covers the show and
 * hide runnables of a ContentLoadingProgressBar, a lifecycle observer that drops a menu provider,
 * a named thread factory and a cache supplier. The test sits in androidx.core.widget so it can
 * read and set the progress bar's package-private fields directly.
 */
package androidx.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.emoji2.text.flatbuffer.CacheSupplier;
import androidx.lifecycle.Lifecycle;

import app.menu.MenuProviderRemover;
import app.thread.NamedThreadFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallbacksTest {

    @Test
    public void progressRunnablesShowAndHideTheBar() {
        ContentLoadingProgressBar bar = new ContentLoadingProgressBar(RuntimeEnvironment.getApplication());
        bar.setVisibility(View.GONE);

        // A dismissed bar is left hidden by the show runnable, and its start time stays at -1.
        bar.mDismissed = true;
        new ShowProgressRunnable(bar).run();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(-1, bar.mStartTime);

        bar.mDismissed = false;
        // The pending-show flag is raised so the test can see the runnable clear it after showing
        // the bar and stamping a positive start time.
        bar.mPostedShow = true;
        new ShowProgressRunnable(bar).run();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(bar.mStartTime > 0);
        assertFalse(bar.mPostedShow);

        // Hide undoes the show: the bar is gone, the start time is back to -1 and the pending-hide
        // flag is cleared.
        bar.mPostedHide = true;
        new HideProgressRunnable(bar).run();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(-1, bar.mStartTime);
        assertFalse(bar.mPostedHide);
    }

    @Test
    public void menuProviderIsRemovedOnDestroyOnly() {
        int[] menusCreated = {0};
        MenuProvider provider = new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menusCreated[0]++;
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                return false;
            }
        };
        // The invalidate callback is empty because only the provider list matters here.
        MenuHostHelper helper = new MenuHostHelper(() -> { });
        helper.addMenuProvider(provider);
        MenuProviderRemover remover = new MenuProviderRemover(helper, provider);

        // ON_STOP must keep the provider, so one menu creation gives a count of 1. After
        // ON_DESTROY a second creation still leaves the count at 1.
        remover.onStateChanged(null, Lifecycle.Event.ON_STOP);
        helper.onCreateMenu(null, null);
        assertEquals(1, menusCreated[0]);

        remover.onStateChanged(null, Lifecycle.Event.ON_DESTROY);
        helper.onCreateMenu(null, null);
        assertEquals(1, menusCreated[0]);
    }

    @Test
    public void helpersMakeWhatTheyName() {
        assertEquals("emoji-loader", new NamedThreadFactory("emoji-loader").newThread(() -> { }).getName());
        // The supplier's value must be the nested Cache class of Utf8Old, matched by its binary
        // name.
        assertEquals("androidx.emoji2.text.flatbuffer.Utf8Old$Cache", CacheSupplier.INSTANCE.get().getClass().getName());
    }
}
