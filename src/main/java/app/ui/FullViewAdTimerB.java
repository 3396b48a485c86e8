package app.ui;

import android.app.ProgressDialog;
import android.os.CountDownTimer;

import com.SysaRel.P50ProWallpaper.MainClasses.AppMainScreen;
import com.SysaRel.P50ProWallpaper.MainClasses.FullViewWallpaper;

public class FullViewAdTimerB extends CountDownTimer {
    public final ProgressDialog dialog;

    public FullViewAdTimerB(FullViewWallpaper gActivity, long time, long timetick, ProgressDialog alertDialog) {
        super(time, timetick);
        dialog = alertDialog;
    }
    @Override
    public void onFinish() {
        // Code to run after the countdown has finished
        dialog.dismiss();
        // Dismiss first so the dialog is gone before the ad appears; interstitialButton is read
        // when the countdown ends, not at construction.
        AppMainScreen.interstitialButton.showAd();
    }
    @Override
    public void onTick(long millisUntilFinished) {
        // Code to run every tick of the countdown
    }

}
