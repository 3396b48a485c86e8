/*
 * Creates menu buttons through a Builder whose image, text, typeface and gravity are applied to
 * the view in the constructor, and passes each click on with the index given at build time.
 */
package app.menu.buttons.text;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import app.options.OptionSelectedListener;

/** A boom menu button: its image above its text; a click tells its listener the button's index. */
public class TextButton extends TextView {
    private final OptionSelectedListener listener;
    private final int index;

    private TextButton(Context context, Builder builder, int index) {
        super(context);
        this.listener = builder.listener;
        this.index = index;
        // A zero resource id sets no drawable, so only the top position receives an image.
        setCompoundDrawablesWithIntrinsicBounds(0, builder.imageRes, 0, 0);
        setText(builder.text);
        setTypeface(builder.typeface);
        setGravity(builder.textGravity);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        // Runs after the normal click handling, whatever it returned; the builder's listener must
        // be set, or a click throws NullPointerException.
        listener.onOptionSelected(index);
        return handled;
    }

    public static class Builder {
        public Typeface typeface;
        public int textGravity;
        public OptionSelectedListener listener;
        private int imageRes;
        private String text;

        public Builder setImage(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public TextButton build(Context context, int index) {
            return new TextButton(context, this, index);
        }
    }
}
