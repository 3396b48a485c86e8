/*
 * Runnable that completes a posted show of a ContentLoadingProgressBar.
 */
package androidx.core.widget;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ShowProgressRunnable implements Runnable {
    public final ContentLoadingProgressBar view;

    @Override
    public final void run() {
        ContentLoadingProgressBar contentLoadingProgressBar = this.view;
        // The pending-show flag is cleared in every case, including when the bar has been
        // dismissed.
        contentLoadingProgressBar.mPostedShow = false;
        // When mDismissed is set, the bar's visibility and mStartTime are both left as they were;
        // otherwise the show time is recorded and the bar becomes VISIBLE.
        if (!contentLoadingProgressBar.mDismissed) {
            contentLoadingProgressBar.mStartTime = System.currentTimeMillis();
            contentLoadingProgressBar.setVisibility(View.VISIBLE);
        }
    }

    public ShowProgressRunnable(ContentLoadingProgressBar contentLoadingProgressBar) {
        this.view = contentLoadingProgressBar;
    }
}
