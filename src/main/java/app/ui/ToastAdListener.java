/*
 * Shows a long, vertically centered custom toast with the success string after an ad is closed. It
 * uses AppMainScreen for the layout inflater, the root lookup and the application context. All
 * other ad callbacks are empty.
 */
package app.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.SysaRel.P50ProWallpaper.MainClasses.AppMainScreen;
import com.SysaRel.P50ProWallpaper.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class ToastAdListener implements MaxAdListener {
    public final AppMainScreen screen;

    public ToastAdListener(AppMainScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        View layout = screen.getLayoutInflater().inflate(R.layout.toastsuccess,
                screen.findViewById(R.id.custom_toast_container));

        TextView text = layout.findViewById(androidx.loader.R.id.text);
        text.setText(R.string.Success);

        Toast toast = new Toast(screen.getApplicationContext());
        // CENTER_VERTICAL with zero x and y offsets places the toast midway down the screen.
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        // setView supplies the inflated custom layout in place of the default toast text view.
        toast.setView(layout);
        toast.show();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
