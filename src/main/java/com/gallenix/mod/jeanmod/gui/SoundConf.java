/*
 * Holds one selected-sound name that SoundConfUtil reads and writes as JSON.
 */
package com.gallenix.mod.jeanmod.gui;

public class SoundConf {
	private String selectSound;

	public String getSelectSound() {
		return selectSound;
	}

	public void setSelectSound(String selectSound) {
		this.selectSound = selectSound;
	}
}
