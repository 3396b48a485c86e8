package androidx.core.widget;

import androidx.core.widget.ContentLoadingProgressBar;

public final class HideProgressRunnable implements Runnable {
    public final ContentLoadingProgressBar view;

    @Override
    public final void run() {
        ContentLoadingProgressBar contentLoadingProgressBar = this.view;
        contentLoadingProgressBar.mPostedHide = false;
        contentLoadingProgressBar.mStartTime = -1;
        contentLoadingProgressBar.setVisibility(8);
    }

    public HideProgressRunnable(ContentLoadingProgressBar contentLoadingProgressBar) {
        this.view = contentLoadingProgressBar;
    }
}
