// Stand-in for the BoomMenu library's BoomMenuButton, which no registry here serves. getPiecePlaceEnum().pieceNumber()
// is the number of buttons its layout sets (bmb_piecePlaceEnum, stubs/res), builders the buttons' builders, and
// rebuildButtons() rebuilds the buttons from them. A click shows the buttons; a button's click hides them.
// In place of the library's round button art, it shows the word "Menu" below its buttons on a light panel.
package com.nightonke.boommenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.menu.buttons.text.TextButton;

import java.util.ArrayList;

public class BoomMenuButton extends LinearLayout {
    public final ArrayList<TextButton.Builder> builders = new ArrayList<>();
    private final PiecePlaceEnum piecePlaceEnum;
    private final TextView face;

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BoomMenuButton);
        piecePlaceEnum = new PiecePlaceEnum(array.getInt(R.styleable.BoomMenuButton_bmb_piecePlaceEnum, 0));
        array.recycle();
        setBackgroundResource(R.drawable.bmb_background);
        face = new TextView(context);
        face.setText("Menu");
        addView(face);
        setOnClickListener(view -> setButtonsVisibility(VISIBLE));
    }

    public PiecePlaceEnum getPiecePlaceEnum() {
        return piecePlaceEnum;
    }

    public void rebuildButtons() {
        removeAllViews();
        for (int i = 0; i < builders.size(); i++) {
            View button = builders.get(i).build(getContext(), i);
            button.setVisibility(GONE);
            button.setOnClickListener(view -> setButtonsVisibility(GONE));
            addView(button);
        }
        addView(face);
    }

    private void setButtonsVisibility(int visibility) {
        for (int i = 0; i < builders.size(); i++) {
            getChildAt(i).setVisibility(visibility);
        }
    }

    /**
     * The library's PiecePlaceEnum is an enum whose pieceNumber() follows from the chosen layout;
     * in this stub the layout's integer is the count itself.
     */
    public static class PiecePlaceEnum {
        private final int buttons;

        PiecePlaceEnum(int buttons) {
            this.buttons = buttons;
        }

        public int pieceNumber() {
            return buttons;
        }
    }
}
