/*
 * getInstance returns one instance built eagerly; it overrides nothing, so every event does
 * nothing, and it enters ControlContext only through register(int).
 */
package com.gr.sdk.imp;

import com.gr.sdk.AbstractControl;
import com.gr.sdk.interfaces.Control;

/**
 * Channel control for type 2; it keeps AbstractControl's defaults.
 */
public class GDTControl extends AbstractControl implements Control {

    private static final GDTControl mInstance = new GDTControl();

    public static GDTControl getInstance() {
        return mInstance;
    }
}
