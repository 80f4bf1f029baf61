/*
 * Holds a left and a right eyebrow float behind plain getters and setters; both start at 0 and no
 * range is enforced.
 */
package com.gallenix.mod.jeanmod.entity.maid;

class Params {

    private float leftEyebrow;
    private float rightEyebrow;


    public void setLeftEyebrow(float leftEyebrow) {
        this.leftEyebrow = leftEyebrow;
    }

    public void setRightEyebrow(float rightEyebrow) {
        this.rightEyebrow = rightEyebrow;
    }

    public float getLeftEyebrow() {
        return leftEyebrow;
    }

    public float getRightEyebrow() {
        return rightEyebrow;
    }
}
