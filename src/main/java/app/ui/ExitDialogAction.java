package app.ui;

import android.app.Activity;

import app.dialog.StatusDialog;

import com.SysaRel.P50ProWallpaper.MainClasses.AppMainScreen;

import java.util.Objects;

public final class ExitDialogAction implements StatusDialog.DialogActionListener {
    public final AppMainScreen mainScreen;

    @Override
    public final void onClick(StatusDialog alertDialog) {
        Activity activity = this.mainScreen;
        Objects.requireNonNull(activity);
        alertDialog.close();
        activity.finishAffinity();
    }

    public ExitDialogAction(AppMainScreen mainScreen) {
        this.mainScreen = mainScreen;
    }
}
