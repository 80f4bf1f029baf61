/*
 * Lets a list element be marked selected and report that state.
 */
package com.gallenix.mod.jeanmod.resource.screen;

public interface ListGUIElement {
    void setSelected(boolean value);
    boolean isSelected();
}
