// Stand-in for NumPad's OnNumPadClickListener (cat.xojan:numpad, not served by the registry):
// told which key of a NumPadView was pressed.
package cat.xojan.numpad;

public interface OnNumPadClickListener {
    void onPadClicked(NumPadButton button);
}
