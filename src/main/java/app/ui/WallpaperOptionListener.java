/*
 * Maps an option index picked on the full-view wallpaper screen to an action on the wallpaper at
 * screen.position. On API 24 and later, options 0, 1 and 2 set home and lock, home only, or lock
 * only. Afterwards they show the success dialog, or, when the shared button interstitial is ready,
 * a non-cancellable progress dialog and a one-second timer. Below API 24 those three options hand
 * the image to other apps with ACTION_ATTACH_DATA, as option 3 does at every level. Option 4
 * shares it with ACTION_SEND, option 5 saves it to the gallery, and other values do nothing.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.wallpaper.core.utils.WallpaperRepository;
import app.options.OptionSelectedListener;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.SysaRel.P50ProWallpaper.MainClasses.AppMainScreen;
import com.SysaRel.P50ProWallpaper.MainClasses.FullViewWallpaper;
import com.SysaRel.P50ProWallpaper.R;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.Objects;

public final class WallpaperOptionListener implements OptionSelectedListener {
    public final FullViewWallpaper wallpaperScreen;

    @Override
    public final void onOptionSelected(int i) {
        FullViewWallpaper screen = this.wallpaperScreen;
        // A listener built with a null screen throws NullPointerException here.
        Objects.requireNonNull(screen);
        // Only the branches that fall out of the switch fill drawableId and action; every other
        // branch returns, so shareDrawable runs only for attach or send.
        int drawableId;
        String action;
        CountDownTimer countDownTimer;
        switch (i) {
            case 0 -> {
                // From API 24 the screen sets the wallpaper itself; lower levels take the attach
                // path below.
                if (Build.VERSION.SDK_INT >= 24) {
                    // Home is set before lock, and both run before the ad check, so the wallpaper
                    // is applied whether or not an ad follows.
                    screen.setHomeWallpaper();
                    screen.setLockWallpaper();
                    MaxInterstitialAd maxInterstitialAd = AppMainScreen.interstitialButton;
                    // A null or not-yet-ready interstitial means no ad, so the success dialog is
                    // shown at once.
                    if (maxInterstitialAd == null || !maxInterstitialAd.isReady()) {
                        screen.showSuccessDialog();
                        return;
                    }
                    ProgressDialog progressDialog = new ProgressDialog(screen);
                    progressDialog.setTitle("Loading Ad");
                    // Not cancellable, so a back press cannot close it while the timer runs.
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // A 1000 ms total with a 1000 ms tick finishes after about one second; the
                    // timer receives the progress dialog and the screen.
                    countDownTimer = new FullViewAdTimer(screen, 1000, 1000, progressDialog);
                    countDownTimer.start();
                    return;
                } else {
                    // The id comes from screen.position, and an out-of-range position throws from
                    // get.
                    drawableId = WallpaperRepository.getWallpapers().get(screen.position);
                    action = "ACTION_ATTACH_DATA";
                }
            }
            case 1 -> {
                if (Build.VERSION.SDK_INT >= 24) {
                    screen.setHomeWallpaper();
                    MaxInterstitialAd maxInterstitialAd2 = AppMainScreen.interstitialButton;
                    if (maxInterstitialAd2 == null || !maxInterstitialAd2.isReady()) {
                        screen.showSuccessDialog();
                        return;
                    }
                    ProgressDialog progressDialog2 = new ProgressDialog(screen);
                    progressDialog2.setTitle("Loading Ad");
                    progressDialog2.setCancelable(false);
                    progressDialog2.show();
                    // Same flow as option 0, but it sets only the home screen and uses
                    // FullViewAdTimerB.
                    countDownTimer = new FullViewAdTimerB(screen, 1000, 1000, progressDialog2);
                    countDownTimer.start();
                    return;
                } else {
                    drawableId = WallpaperRepository.getWallpapers().get(screen.position);
                    action = "ACTION_ATTACH_DATA";
                }
            }
            case 2 -> {
                if (Build.VERSION.SDK_INT >= 24) {
                    screen.setLockWallpaper();
                    MaxInterstitialAd maxInterstitialAd3 = AppMainScreen.interstitialButton;
                    if (maxInterstitialAd3 == null || !maxInterstitialAd3.isReady()) {
                        screen.showSuccessDialog();
                        return;
                    }
                    ProgressDialog progressDialog3 = new ProgressDialog(screen);
                    progressDialog3.setTitle("Loading Ad");
                    progressDialog3.setCancelable(false);
                    progressDialog3.show();
                    // Lock-only variant of the same flow, using FullViewAdTimerC.
                    countDownTimer = new FullViewAdTimerC(screen, 1000, 1000, progressDialog3);
                    countDownTimer.start();
                    return;
                } else {
                    drawableId = WallpaperRepository.getWallpapers().get(screen.position);
                    action = "ACTION_ATTACH_DATA";
                }
            }
            case 3 -> {
                // Always takes the attach path, whatever the API level.
                drawableId = WallpaperRepository.getWallpapers().get(screen.position);
                action = "ACTION_ATTACH_DATA";
            }
            case 4 -> {
                drawableId = WallpaperRepository.getWallpapers().get(screen.position);
                // Same drawable as option 3, shared with ACTION_SEND instead of attached.
                action = "ACTION_SEND";
            }
            case 5 -> {
                // Saving requires write access to external storage. Without it the code only
                // requests the permission, and nothing is saved on this call.
                if (ContextCompat.checkSelfPermission(screen, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    Bitmap bitmap = BitmapFactory.decodeResource(screen.getResources(), WallpaperRepository.getWallpapers().get(screen.position));
                    // The title is the app name followed by saveCount, so a count of 2 appends 2
                    // and repeated saves get distinct titles.
                    MediaStore.Images.Media.insertImage(screen.getContentResolver(), bitmap, screen.getString(R.string.app_name) + screen.saveCount, "Sample Studio");
                    SweetAlertDialog successDialog = new SweetAlertDialog(screen, SweetAlertDialog.SUCCESS_TYPE);
                    successDialog.setTitleText("Success");
                    successDialog.setContentText("Wallpaper successfully saved to gallery");
                    successDialog.show();
                    // Both counters rise only after a save: saveCount keeps titles apart, and
                    // savesSinceAd paces the gallery ad.
                    screen.saveCount = screen.saveCount + 1;
                    screen.savesSinceAd = screen.savesSinceAd + 1;
                    // With savesSinceAd at 1 or 2 the method returns here. At 3 or more with a
                    // ready gallery interstitial, the ad timer starts. If the ad is not ready, the
                    // counter keeps climbing, so the next save with a ready ad shows it.
                    if (screen.savesSinceAd < 3 || AppMainScreen.interstitialGallery == null || !AppMainScreen.interstitialGallery.isReady()) {
                        return;
                    }
                    ProgressDialog progressDialog4 = new ProgressDialog(screen);
                    progressDialog4.setTitle("Loading Ad");
                    progressDialog4.setCancelable(false);
                    progressDialog4.show();
                    new FullViewCenterAdTimer(screen, 1000, 1000, progressDialog4).start();
                    // Reset right after the timer starts, so the next gallery ad needs three more
                    // saves.
                    screen.savesSinceAd = 0;
                    return;
                } else if (Build.VERSION.SDK_INT >= 23 && screen.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    Log.v(screen.tag, "Permission is revoked");
                    ActivityCompat.requestPermissions(screen, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                } else {
                    Log.v(screen.tag, "Permission is granted");
                    return;
                }
            }
            default -> {
                return;
            }
        }
        // Only the attach and send cases reach here; the screen receives the action name, a fixed
        // string and the drawable id.
        screen.shareDrawable(action, "com.example.wallpapers", drawableId);
    }

    public WallpaperOptionListener(FullViewWallpaper wallpaperScreen) {
        this.wallpaperScreen = wallpaperScreen;
    }
}
