/*
 * Confirm handler for a SweetAlert exit dialog. It dismisses the dialog with its animation, then
 * calls finishAffinity on the main screen, which closes that activity and those below it in the
 * task.
 */
package app.ui;

import android.app.Activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.SysaRel.P50ProWallpaper.MainClasses.AppMainScreen;

import java.util.Objects;

public final class ExitDialogAction implements SweetAlertDialog.OnSweetClickListener {
    public final AppMainScreen mainScreen;

    @Override
    public final void onClick(SweetAlertDialog alertDialog) {
        Activity activity = this.mainScreen;
        // A null screen throws here, before the dialog is dismissed.
        Objects.requireNonNull(activity);
        alertDialog.dismissWithAnimation();
        activity.finishAffinity();
    }

    public ExitDialogAction(AppMainScreen mainScreen) {
        this.mainScreen = mainScreen;
    }
}
