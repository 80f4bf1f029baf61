/*
 * Decides whether a press and its release count as one click, by remembering the press point and
 * accepting the release only when it lands strictly within the margin; with margin 3 the limit is
 * 9, so a move of (2, 2) gives 8 and passes.
 */
package com.gallenix.mod.jeanmod.resource.screen;

public class MarginedClickable {

    private final int marginSq;
    private float clickAtX, clickAtY;

    public MarginedClickable(int margin) {
        marginSq = margin * margin;
    }

    public void click(double mx, double my) {
        clickAtX = (float) mx;
        clickAtY = (float) my;
    }

    public boolean release(double mx, double my) {
        return (clickAtX - mx) * (clickAtX - mx) + (clickAtY - my) * (clickAtY - my) < marginSq;
    }
}
