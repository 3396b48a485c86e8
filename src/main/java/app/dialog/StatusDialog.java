package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

/** A dialog of a type (0 plain, 1 an error, 2 a success) with a headline, a message, a confirm button and an optional second one. */
public class StatusDialog {
    private static final int[] TYPE_ICONS = {0, android.R.drawable.ic_dialog_alert, android.R.drawable.ic_dialog_info};

    public interface DialogActionListener {
        void onClick(StatusDialog dialog);
    }

    public String confirmText = "OK";
    public Button confirmButton;
    private final Context context;
    private final int type;
    private String headline;
    private String messageText;
    private DialogActionListener confirmListener;
    private String cancelText;
    private DialogActionListener cancelListener;
    private AlertDialog dialog;

    public StatusDialog(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setConfirmClickListener(DialogActionListener listener) {
        this.confirmListener = listener;
    }

    public void setCancelButton(String text, DialogActionListener listener) {
        this.cancelText = text;
        this.cancelListener = listener;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setIcon(TYPE_ICONS[type])
                .setTitle(headline)
                .setMessage(messageText)
                .setPositiveButton(confirmText, null);
        if (cancelListener != null) {
            builder.setNegativeButton(cancelText, null);
        }
        dialog = builder.show();
        confirmButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        confirmButton.setOnClickListener(view -> {
            if (confirmListener == null) {
                close();
            } else {
                confirmListener.onClick(this);
            }
        });
        if (cancelListener != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(view -> cancelListener.onClick(this));
        }
    }

    public void close() {
        dialog.dismiss();
    }
}
