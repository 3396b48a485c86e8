/*
 * Callback that receives the index of whichever option was chosen.
 */
package app.options;

public interface OptionSelectedListener {
    void onOptionSelected(int index);
}
