/*
 * Runnable that completes a posted hide of a ContentLoadingProgressBar. It clears the bar's
 * pending-hide flag, resets its start time to -1 and sets the bar to GONE.
 */
package androidx.core.widget;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

public final class HideProgressRunnable implements Runnable {
    public final ContentLoadingProgressBar view;

    @Override
    public final void run() {
        ContentLoadingProgressBar contentLoadingProgressBar = this.view;
        contentLoadingProgressBar.mPostedHide = false;
        contentLoadingProgressBar.mStartTime = -1;
        contentLoadingProgressBar.setVisibility(View.GONE);
    }

    public HideProgressRunnable(ContentLoadingProgressBar contentLoadingProgressBar) {
        this.view = contentLoadingProgressBar;
    }
}
