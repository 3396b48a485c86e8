/*
 * Shows the wallpaper collection in a swipeable pager that opens at the index passed in the
 * "Position" extra, and builds a six-button boom menu from two parallel lists of icons and labels.
 * The public `position` field is the index of the current wallpaper in
 * WallpaperRepository.getWallpapers(). The lock-screen setter, the home-screen setter and the
 * gallery save after a permission result all read it. The page-change listener and each menu
 * listener are given this activity. shareDrawable writes a drawable to internal storage and offers
 * it through a chooser. Back goes to GalleryActivity through the shared ActivityTransition and
 * finishes this screen.
 */
package com.SysaRel.P50ProWallpaper.MainClasses;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import app.menu.buttons.text.TextButton;
import app.gallery.adapter.GalleryPagerAdapter;
import app.ui.WallpaperOptionListener;
import app.wallpaper.core.listeners.FullViewPageChangeListener;
import app.wallpaper.core.utils.ActivityTransition;
import app.wallpaper.core.utils.WallpaperRepository;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.SysaRel.P50ProWallpaper.R;
import com.nightonke.boommenu.BoomMenuButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public class FullViewWallpaper extends AppCompatActivity {

    /**
     * Used as the log tag when a permission result is logged.
     */
    public final String tag = FullViewWallpaper.class.getSimpleName();
    public ArrayList<Integer> drawableIds;
    public ArrayList<String> labels;
    /**
     * Must stay within the bounds of WallpaperRepository.getWallpapers(), because
     * setLockWallpaper, setHomeWallpaper and the save path index that list with it directly.
     */
    public int position;
    public int savesSinceAd = 0;
    public int saveCount = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_view_wallpaper);
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out past the screen edges, so the wallpaper
        // can draw under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);



        Bundle imgbundle = getIntent().getExtras();
        // requireNonNull throws if the activity was started with no extras at all, while a bundle
        // without the "Position" key falls back to index 0.
        position = Objects.requireNonNull(imgbundle).getInt("Position", 0);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        GalleryPagerAdapter adapter = new GalleryPagerAdapter(this, WallpaperRepository.getWallpapers());
        viewPager.setAdapter(adapter);
        // The adapter is set first so the pager knows how many items exist before it jumps to the
        // tapped wallpaper.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new FullViewPageChangeListener(this));

        drawableIds = new ArrayList<>();
        labels = new ArrayList<>();

        // INSERT THE CLICK ITEMS; DRAWABLE IMAGES
        drawableIds.add(R.drawable.wallpaper2);
        drawableIds.add(R.drawable.homefilled);
        drawableIds.add(R.drawable.lockfilled);
        drawableIds.add(R.drawable.systemwhite);
        drawableIds.add(R.drawable.share2);
        // Six icons here and six labels below, and the loop reads index i from both lists, so the
        // menu's piece count must not exceed six or get(i) throws IndexOutOfBoundsException.
        drawableIds.add(R.drawable.down);


    // INSERT THE CLICK ITEM LABELS, IN THE SAME ORDER AS THE DRAWABLE ICONS ABOVE.
        labels.add("Set As Home & Lock-Screen");
        labels.add("Set As Home-Screen Only");
        labels.add("Set As Lock-Screen Only");
        labels.add("Set by System Apps");
        labels.add("Share this Wallpaper");
        labels.add("Save to Gallery");

        BoomMenuButton bmbFullScreen = (BoomMenuButton) findViewById(R.id.bmbFullScreen);

        // The button count comes from the menu's configured piece placement, not from the list
        // sizes. Button i pairs drawableIds.get(i) with labels.get(i).
        for (int i = 0; i < bmbFullScreen.getPiecePlaceEnum().pieceNumber(); i++) {
            TextButton.Builder builder = new TextButton.Builder();
            builder.typeface = Typeface.SANS_SERIF;
            builder.textGravity = Gravity.BOTTOM;
            builder.setImage(drawableIds.get(i));
            builder.setText(labels.get(i));
            // Each button gets its own listener instance holding this activity.
            builder.listener = new WallpaperOptionListener(this);

            bmbFullScreen.builders.add(builder);
            bmbFullScreen.rebuildButtons();
        }


    }

    @Override
    public void onBackPressed(){
        ActivityTransition transition = ActivityTransition.getInstance();
        transition.activity = this;
        transition.intent = new Intent(transition.activity, GalleryActivity.class);
        transition.enterAnimation = R.anim.fade_in;
        transition.exitAnimation = R.anim.stay;
        // Launcher is an inner class of this transition instance, so it reads the activity, intent
        // and animation fields assigned just above.
        transition.new Launcher().launch();
        // Finishing keeps this screen off the back stack once the gallery has been launched.
        finish();
    }



    public final void showSuccessDialog() {
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE);
        dialog.setTitleText("Success");
        dialog.setContentText("Wallpaper successfully applied");
        dialog.show();
    }

    /**
     * setResource with a target flag needs API 24. Callers must check the device level before
     * calling this.
     */
    @RequiresApi(api = 24)
    public void setLockWallpaper() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        try {
            // An IOException is only printed, so the caller gets no signal that the wallpaper was
            // not applied.
            wallpaperManager.setResource(WallpaperRepository.getWallpapers().get(position), WallpaperManager.FLAG_LOCK);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = 24)
    public void setHomeWallpaper() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        try {
            wallpaperManager.setResource(WallpaperRepository.getWallpapers().get(position), WallpaperManager.FLAG_SYSTEM);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * mAction is compared case-insensitively against "ACTION_ATTACH_DATA" and "ACTION_SEND". Any
     * other value leaves the intent with no action and an empty chooser title. The authority must
     * match a FileProvider configured for the app's files directory.
     */
    public final void shareDrawable(String mAction, String authority, int wallpaperId) {
        ControllerClass controllerClass = ControllerClass.getInstance();
        // The application context from ControllerClass is used instead of this activity, which is
        // why the final intent carries FLAG_ACTIVITY_NEW_TASK.
        Context context = controllerClass.getApplicationContext();
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), wallpaperId);

        File path = context.getFilesDir();
        String imageName = "";
        // The file name is the current time in milliseconds, so a reading of 12345 yields
        // "12345.png" in getFilesDir().
        String mCurrentTimeInMills = imageName + Calendar.getInstance().getTimeInMillis();
        System.out.println("CurrentTimeInMills: " + mCurrentTimeInMills);
        imageName = mCurrentTimeInMills;

        File file = new File(path, imageName + ".png");
        // A write failure is only logged. The method then still builds a URI and launches the
        // chooser for that file.
        try {
            OutputStream stream;
            stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();
        } catch (Exception e) {
            Log.e(context.getClass().getSimpleName(), "Error writing bitmap", e);
        }

        // getUriForFile throws IllegalArgumentException if the file's directory is not covered by
        // the provider registered under this authority.
        Uri uri = FileProvider.getUriForFile(context, authority, file);

        Intent intent = new Intent();
        String titleToSHow = "";

        if (mAction.equalsIgnoreCase("ACTION_ATTACH_DATA")) {
            intent.setAction(Intent.ACTION_ATTACH_DATA);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("mimeType", "image/*");
            titleToSHow = "Use picture as...";
        } else if (mAction.equalsIgnoreCase("ACTION_SEND")) {
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            titleToSHow = "Share via...";
        }

        // setFlags replaces any existing flags. The read grant lets the receiving app open the
        // content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent chooserIntent = Intent.createChooser(intent, titleToSHow);
        // The chooser is copied and given FLAG_ACTIVITY_NEW_TASK, because starting an activity
        // from a non-activity context requires a new task.
        Intent internalIntent = new Intent(chooserIntent);
        internalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(internalIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission result is checked. On a grant, the wallpaper at `position` is
        // decoded and inserted into MediaStore, titled with the app name.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v(tag, "Permission: " + permissions[0] + "was " + grantResults[0]);

            Bitmap savedImage = BitmapFactory.decodeResource(getResources(), WallpaperRepository.getWallpapers().get(position));
            MediaStore.Images.Media.insertImage(getContentResolver(), savedImage, getString(R.string.app_name), "Sample Studio");
            SweetAlertDialog dialog = new SweetAlertDialog(FullViewWallpaper.this, SweetAlertDialog.SUCCESS_TYPE);
            dialog.setTitleText("Permission Granted");
            dialog.setContentText("Wallpaper successfully saved to gallery");
            dialog.show();
        } else {
            SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
            dialog.setTitleText("Permission not granted");
            dialog.setContentText("Wallpaper will not be saved to gallery");
            dialog.setConfirmText("Ok");
            dialog.show();
        }
    }
}
